/*
 * Assigns ColdDrinkActivity's RecyclerView field from the layout by id and clears it on unbind;
 * the one-argument constructor searches the window's decor view.
 */
package org.gartafen.androcafe.swaraj.categories;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class ColdDrinkActivity_ViewBinding implements Unbinder {
  private ColdDrinkActivity target;

  @UiThread
  public ColdDrinkActivity_ViewBinding(ColdDrinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdDrinkActivity_ViewBinding(ColdDrinkActivity target, View source) {
    this.target = target;

    // Throws, naming rlColdDrink, if the id is missing or the view is not a RecyclerView.
    target.rlColdDrink = Utils.findRequiredViewAsType(source, R.id.rl_cold_drink, "field 'rlColdDrink'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdDrinkActivity target = this.target;
    // Only one unbind is allowed per binding; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlColdDrink = null;
  }
}
