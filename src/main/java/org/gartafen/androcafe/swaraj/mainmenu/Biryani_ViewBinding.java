/*
 * Links Biryani's three view fields to the views with ids rl_roti, radioVeg and radioNonVeg in the
 * given layout, and clears them again on unbind.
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

public class Biryani_ViewBinding implements Unbinder {
  private Biryani target;

  @UiThread
  public Biryani_ViewBinding(Biryani target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type, naming the
    // field in the message.
    target.rlRoti = Utils.findRequiredViewAsType(source, R.id.rl_roti, "field 'rlRoti'", RecyclerView.class);
    target.rdVeg = Utils.findRequiredViewAsType(source, R.id.radioVeg, "field 'rdVeg'", RadioButton.class);
    target.rdNonVeg = Utils.findRequiredViewAsType(source, R.id.radioNonVeg, "field 'rdNonVeg'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Biryani target = this.target;
    // The target is nulled before the fields, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoti = null;
    target.rdVeg = null;
    target.rdNonVeg = null;
  }
}
