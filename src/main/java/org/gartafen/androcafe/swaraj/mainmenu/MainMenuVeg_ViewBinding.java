/*
 * Links MainMenuVeg's RecyclerView field to the view with id rl_menu_nonveg and nulls it on
 * unbind. The lookup throws if that view is missing or not a RecyclerView.
 */
package org.gartafen.androcafe.swaraj.mainmenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class MainMenuVeg_ViewBinding implements Unbinder {
  private MainMenuVeg target;

  @UiThread
  public MainMenuVeg_ViewBinding(MainMenuVeg target, View source) {
    this.target = target;

    target.rvMainMenuVeg = Utils.findRequiredViewAsType(source, R.id.rl_menu_nonveg, "field 'rvMainMenuVeg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuVeg target = this.target;
    // Nulling the target first means a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainMenuVeg = null;
  }
}
