/*
 * Binds OrderActivity's three annotated view fields for ButterKnife. The constructor looks up each
 * view by id under the source view, and a missing view or one of the wrong type fails there.
 * unbind sets the fields back to null and clears the stored target.
 */
package org.gartafen.androcafe.swaraj.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kofigyan.stateprogressbar.StateProgressBar;

import org.gartafen.androcafe.swaraj.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the root, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.rlPastOrder = Utils.findRequiredViewAsType(source, R.id.rl_past_order, "field 'rlPastOrder'", RecyclerView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.stateProgressBar = Utils.findRequiredViewAsType(source, R.id.state_progress_bar, "field 'stateProgressBar'", StateProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPastOrder = null;
    target.tvOrderStatus = null;
    target.stateProgressBar = null;
  }
}
