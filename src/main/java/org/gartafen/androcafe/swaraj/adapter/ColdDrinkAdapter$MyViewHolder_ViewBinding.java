/*
 * Connects the six view fields of a ColdDrinkAdapter.MyViewHolder to the views with matching ids
 * in a row, and clears them again. The constructor must run before the holder touches any of these
 * fields, and unbind nulls them and may run only once per binding; a second call throws.
 */
package org.gartafen.androcafe.swaraj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class ColdDrinkAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ColdDrinkAdapter.MyViewHolder target;

  @UiThread
  public ColdDrinkAdapter$MyViewHolder_ViewBinding(ColdDrinkAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent from the row or the view has
    // another type, so every row layout used with this holder needs all six ids.
    target.ivItemType = Utils.findRequiredViewAsType(source, R.id.iv_item_type, "field 'ivItemType'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenu'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_menu_price, "field 'tvPrice'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_menu_qty, "field 'tvQty'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdDrinkAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemType = null;
    target.tvMenu = null;
    target.tvPrice = null;
    target.tvQty = null;
    target.tvAdd = null;
    target.tvSub = null;
  }
}
