/*
 * Binds the eight view fields of a ViewCartAdapter row holder to the child views of its row
 * layout, and clears them again. The constructor looks up each view by id in the source view and
 * casts it to the field's type, so a row layout that lacks one of these ids or holds another
 * widget type fails at construction. unbind takes the target, nulls the stored reference and then
 * nulls every field.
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

public class ViewCartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewCartAdapter.MyViewHolder target;

  @UiThread
  public ViewCartAdapter$MyViewHolder_ViewBinding(ViewCartAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_item_qty, "field 'tvQty'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivItemType = Utils.findRequiredViewAsType(source, R.id.iv_item_type, "field 'ivItemType'", ImageView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubTotal'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvRs = Utils.findRequiredViewAsType(source, R.id.tv_rs, "field 'tvRs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewCartAdapter.MyViewHolder target = this.target;
    // A second call to unbind finds the target already null and throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQty = null;
    target.tvPrice = null;
    target.ivItemType = null;
    target.tvSubTotal = null;
    target.tvAdd = null;
    target.tvSub = null;
    target.tvRs = null;
  }
}
