/*
 * Wires a MyViewHolder to its row layout: the constructor finds eight TextViews and four Switches
 * in the row view by id and stores them in the holder's fields, and unbind sets those same fields
 * back to null. The two calls pair up, and unbind is valid once for each binding.
 */
package org.gartafen.androcafe.swaraj.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class AdminTakeOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
     */
    private AdminTakeOrderAdapter.MyViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is absent from source or the view
     * is not of the given class, so the row layout must contain all twelve ids with matching view
     * types.
     */
    @UiThread
    public AdminTakeOrderAdapter$MyViewHolder_ViewBinding(AdminTakeOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvId'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvList = Utils.findRequiredViewAsType(source, R.id.tvlist, "field 'tvList'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.aSwitchDelivered = Utils.findRequiredViewAsType(source, R.id.swich_delivered_order, "field 'aSwitchDelivered'", Switch.class);
        target.aSwitchCancel = Utils.findRequiredViewAsType(source, R.id.swich_cancel_order, "field 'aSwitchCancel'", Switch.class);
        target.aSwitchConfirm = Utils.findRequiredViewAsType(source, R.id.swich_confirm_order, "field 'aSwitchConfirm'", Switch.class);
        target.aSwitchOnTheWay = Utils.findRequiredViewAsType(source, R.id.swich_on_the_way, "field 'aSwitchOnTheWay'", Switch.class);
    }

    /**
     * Drops the holder's references to its views so the holder no longer reaches them after
     * unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        AdminTakeOrderAdapter.MyViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvId = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvTotal = null;
        target.tvPhone = null;
        target.tvList = null;
        target.tvStatus = null;
        target.aSwitchDelivered = null;
        target.aSwitchCancel = null;
        target.aSwitchConfirm = null;
        target.aSwitchOnTheWay = null;

        this.target = null;
    }
}
