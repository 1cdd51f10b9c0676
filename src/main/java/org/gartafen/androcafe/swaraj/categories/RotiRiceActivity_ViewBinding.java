/*
 * Assigns RotiRiceActivity's RecyclerView field by id and clears it on unbind, searching the
 * window's decor view when no root is given.
 */
package org.gartafen.androcafe.swaraj.categories;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class RotiRiceActivity_ViewBinding implements Unbinder {
  private RotiRiceActivity target;

  @UiThread
  public RotiRiceActivity_ViewBinding(RotiRiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RotiRiceActivity_ViewBinding(RotiRiceActivity target, View source) {
    this.target = target;

    // Throws, naming rlRoti, when that id is absent or the view is not a RecyclerView.
    target.rlRoti = Utils.findRequiredViewAsType(source, R.id.rl_roti, "field 'rlRoti'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RotiRiceActivity target = this.target;
    // A repeat unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoti = null;
  }
}
