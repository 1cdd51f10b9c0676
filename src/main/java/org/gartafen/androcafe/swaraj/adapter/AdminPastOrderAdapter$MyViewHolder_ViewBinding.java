/*
 * The constructor looks up eight TextViews in the row view and stores them in the holder's fields.
 * unbind sets the same eight fields back to null and then drops the holder. The lookups have to
 * match the @BindView ids declared on AdminPastOrderAdapter.MyViewHolder, because that holder
 * calls ButterKnife.bind in its constructor, and ButterKnife.bind runs this class.
 */
package org.gartafen.androcafe.swaraj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

/**
 * Assigns each view field of the admin past order row holder by id, and clears them on unbind.
 */
public class AdminPastOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is what makes a second unbind fail.
     */
    private AdminPastOrderAdapter.MyViewHolder target;

    /**
     * source is the row's itemView; every id is resolved inside that view only.
     */
    @UiThread
    public AdminPastOrderAdapter$MyViewHolder_ViewBinding(AdminPastOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
        // quoted field name goes into that error message.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvList = Utils.findRequiredViewAsType(source, R.id.tvlist, "field 'tvList'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminPastOrderAdapter.MyViewHolder target = this.target;
        // Guards against a repeated unbind; the fields are cleared only on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvId = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvStatus = null;
        target.tvTotal = null;
        target.tvList = null;

        // The target is cleared only after its fields, so an exception can't leave a half-cleared
        // holder marked as unbound.
        this.target = null;
    }
}
