/*
 * Links MainMenuNonVeg's RecyclerView field to the view with id rl_menu_nonveg and nulls it on
 * unbind. The lookup throws if the view is missing or is not a RecyclerView.
 */
package org.gartafen.androcafe.swaraj.mainmenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class MainMenuNonVeg_ViewBinding implements Unbinder {
  private MainMenuNonVeg target;

  @UiThread
  public MainMenuNonVeg_ViewBinding(MainMenuNonVeg target, View source) {
    this.target = target;

    target.rvMainMenuNonVeg = Utils.findRequiredViewAsType(source, R.id.rl_menu_nonveg, "field 'rvMainMenuNonVeg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuNonVeg target = this.target;
    // Nulling the target first means a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainMenuNonVeg = null;
  }
}
