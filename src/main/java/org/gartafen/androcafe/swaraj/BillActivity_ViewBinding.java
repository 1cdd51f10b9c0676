/*
 * Binds BillActivity's eight view fields to views found by id under a root view, and sets them
 * back to null on unbind.
 */
package org.gartafen.androcafe.swaraj;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_total, "field 'tvItemTotal'", TextView.class);
    target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    target.tvDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.tv_delivery_charges, "field 'tvDeliveryCharges'", TextView.class);
    target.tvPackingCharges = Utils.findRequiredViewAsType(source, R.id.tv_packing_charges, "field 'tvPackingCharges'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscTitle = Utils.findRequiredViewAsType(source, R.id.tvDiscTitle, "field 'tvDiscTitle'", TextView.class);
    target.liPaytm = Utils.findRequiredViewAsType(source, R.id.li_paytm, "field 'liPaytm'", LinearLayout.class);
    target.liCashOnDelivery = Utils.findRequiredViewAsType(source, R.id.li_cash_on_Delivery, "field 'liCashOnDelivery'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.tvItemTotal = null;
    target.tvToPay = null;
    target.tvDeliveryCharges = null;
    target.tvPackingCharges = null;
    target.tvDiscount = null;
    target.tvDiscTitle = null;
    target.liPaytm = null;
    target.liCashOnDelivery = null;
  }
}
