/*
 * Links Chinese's RecyclerView and two radio-button fields to the views with ids rl_roti, radioVeg
 * and radioNonVeg, and nulls them on unbind.
 */
package org.gartafen.androcafe.swaraj.mainmenu;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class Chinese_ViewBinding implements Unbinder {
  private Chinese target;

  @UiThread
  public Chinese_ViewBinding(Chinese target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.rlRoti = Utils.findRequiredViewAsType(source, R.id.rl_roti, "field 'rlRoti'", RecyclerView.class);
    target.rdVeg = Utils.findRequiredViewAsType(source, R.id.radioVeg, "field 'rdVeg'", RadioButton.class);
    target.rdNonVeg = Utils.findRequiredViewAsType(source, R.id.radioNonVeg, "field 'rdNonVeg'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Chinese target = this.target;
    // Because the target is nulled before the fields, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoti = null;
    target.rdVeg = null;
    target.rdNonVeg = null;
  }
}
