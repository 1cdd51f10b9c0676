/*
 * ButterKnife binding: the constructor finds R.id.rl_menu_nonveg in the inflated view and stores
 * it in the fragment's rvMainMenuNonVeg, and unbind clears both that field and the target
 * reference.
 */
package org.gartafen.androcafe.swaraj.mainmenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class StarterVeg_ViewBinding implements Unbinder {
  private StarterVeg target;

  @UiThread
  public StarterVeg_ViewBinding(StarterVeg target, View source) {
    this.target = target;

    target.rvMainMenuNonVeg = Utils.findRequiredViewAsType(source, R.id.rl_menu_nonveg, "field 'rvMainMenuNonVeg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarterVeg target = this.target;
    // The target is nulled on the first unbind, so every later call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainMenuNonVeg = null;
  }
}
