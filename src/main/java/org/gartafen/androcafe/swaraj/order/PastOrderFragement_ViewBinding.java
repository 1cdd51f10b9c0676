/*
 * Connects a PastOrderFragement to the RecyclerView with id rl_past_order inside a given root
 * view, and releases that link on unbind; unbind can run only once, because it nulls its target
 * and a second call throws IllegalStateException.
 */
package org.gartafen.androcafe.swaraj.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class PastOrderFragement_ViewBinding implements Unbinder {
  private PastOrderFragement target;

  @UiThread
  public PastOrderFragement_ViewBinding(PastOrderFragement target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.rlPastOrder = Utils.findRequiredViewAsType(source, R.id.rl_past_order, "field 'rlPastOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastOrderFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPastOrder = null;
  }
}
