/*
 * Connects a MenuModelAdapter.MyViewHolder to its row layout. The constructor finds each required
 * view in source by id and stores it, cast to its type, in the matching holder field; unbind later
 * clears those fields so the holder keeps no views.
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

public class MenuModelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MenuModelAdapter.MyViewHolder target;

  @UiThread
  public MenuModelAdapter$MyViewHolder_ViewBinding(MenuModelAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is what the lookup reports if the id is missing from source.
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
    MenuModelAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind call fails here instead of clearing
    // the fields twice.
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
