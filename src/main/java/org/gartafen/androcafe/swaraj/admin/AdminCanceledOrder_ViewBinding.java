/*
 * ButterKnife binding that fills AdminCanceledOrder.rlPastOrder from the inflated view when
 * constructed and clears it in unbind, which the fragment calls from onDestroyView through its
 * Unbinder.
 */
package org.gartafen.androcafe.swaraj.admin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class AdminCanceledOrder_ViewBinding implements Unbinder {
    private AdminCanceledOrder target;

    @UiThread
    public AdminCanceledOrder_ViewBinding(AdminCanceledOrder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is absent or is not a RecyclerView.
        target.rlPastOrder = Utils.findRequiredViewAsType(source, R.id.rl_admin_take_order, "field 'rlPastOrder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminCanceledOrder target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPastOrder = null;
    }
}
