/*
 * The constructor looks up five TextViews in a past-order row and stores them in
 * PastOrderAdapter.MyViewHolder. unbind sets those fields back to null. The ids used must match
 * the @BindView annotations on the holder.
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
 * Assigns each view field of the past order row holder by id, and clears them on unbind.
 */
public class PastOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws.
     */
    private PastOrderAdapter.MyViewHolder target;

    @UiThread
    public PastOrderAdapter$MyViewHolder_ViewBinding(PastOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is missing from the row or is not a TextView.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvId'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvList = Utils.findRequiredViewAsType(source, R.id.tvlist, "field 'tvList'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastOrderAdapter.MyViewHolder target = this.target;
        // A repeated unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvId = null;
        target.tvDate = null;
        target.tvList = null;
        target.tvTotal = null;
        target.tvStatus = null;

        // Cleared last, after every field is already null.
        this.target = null;
    }
}
