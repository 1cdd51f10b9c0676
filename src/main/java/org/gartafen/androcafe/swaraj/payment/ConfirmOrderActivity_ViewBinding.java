/*
 * Links the three TextViews of ConfirmOrderActivity, with ids openpaytm, cnfrm_order_id and
 * order_person_name, to its fields, and nulls them on unbind; a second unbind throws.
 */
package org.gartafen.androcafe.swaraj.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Without an explicit root the decor view is searched, so the activity's content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the chosen layout or is not a TextView, so both
    // confirm layouts need all three ids.
    target.textViewOpenPaytm = Utils.findRequiredViewAsType(source, R.id.openpaytm, "field 'textViewOpenPaytm'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.cnfrm_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderPersonName = Utils.findRequiredViewAsType(source, R.id.order_person_name, "field 'tvOrderPersonName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOpenPaytm = null;
    target.tvOrderId = null;
    target.tvOrderPersonName = null;
  }
}
