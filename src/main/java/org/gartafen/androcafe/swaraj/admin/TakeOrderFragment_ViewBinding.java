/*
 * ButterKnife binding for TakeOrderFragment: construction looks up two required views in the
 * source view, the RecyclerView rl_admin_take_order and the TextView tv_got_order, and assigns
 * them to the fragment's fields; unbind sets both back to null.
 */
package org.gartafen.androcafe.swaraj.admin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class TakeOrderFragment_ViewBinding implements Unbinder {
    private TakeOrderFragment target;

    @UiThread
    public TakeOrderFragment_ViewBinding(TakeOrderFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or has another view
        // type, so construction fails instead of leaving a field null.
        target.rlPastOrder = Utils.findRequiredViewAsType(source, R.id.rl_admin_take_order, "field 'rlPastOrder'", RecyclerView.class);
        target.tvGotOrder = Utils.findRequiredViewAsType(source, R.id.tv_got_order, "field 'tvGotOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeOrderFragment target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPastOrder = null;
        target.tvGotOrder = null;
    }
}
