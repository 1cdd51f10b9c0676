/*
 * Connects ViewCartActivity's annotated view fields to the views in its layout and can clear them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Both assign each field by resource id, and unbind nulls every field and
 * may run only once.
 */
package org.gartafen.androcafe.swaraj.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class ViewCartActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ViewCartActivity target;

  @UiThread
  public ViewCartActivity_ViewBinding(ViewCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewCartActivity_ViewBinding(ViewCartActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type. So both the regular and the xlarge cart layouts must contain all eight
    // ids.
    target.rlRecentOrder = Utils.findRequiredViewAsType(source, R.id.rl_recent_order, "field 'rlRecentOrder'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_more_items, "field 'tvAdd'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivForward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'ivForward'", ImageView.class);
    target.tvProceedToPayment = Utils.findRequiredViewAsType(source, R.id.tv_procced_to_payment, "field 'tvProceedToPayment'", TextView.class);
    target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'tvCustName'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_cust_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_cust_address, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewCartActivity target = this.target;
    // Because target is set to null right after this check, a second unbind throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecentOrder = null;
    target.tvAdd = null;
    target.ivAdd = null;
    target.ivForward = null;
    target.tvProceedToPayment = null;
    target.tvCustName = null;
    target.tvPhoneNo = null;
    target.tvLocation = null;
  }
}
