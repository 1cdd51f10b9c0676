/*
 * ButterKnife binding that assigns PastOrderFragemnt.rlPastOrder from the inflated view on
 * construction and sets it back to null in unbind, which the fragment calls from onDestroyView.
 */
package org.gartafen.androcafe.swaraj.admin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class PastOrderFragemnt_ViewBinding implements Unbinder {
    private PastOrderFragemnt target;

    @UiThread
    public PastOrderFragemnt_ViewBinding(PastOrderFragemnt target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is absent or is not a RecyclerView.
        target.rlPastOrder = Utils.findRequiredViewAsType(source, R.id.rl_admin_take_order, "field 'rlPastOrder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastOrderFragemnt target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPastOrder = null;
    }
}
