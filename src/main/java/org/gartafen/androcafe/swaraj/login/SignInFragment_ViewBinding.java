/*
 * Binds SignInFragment's six annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor runs once for each ButterKnife.bind call from
 * onCreateView. unbind nulls the same fields and may succeed only once per binding.
 */
package org.gartafen.androcafe.swaraj.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  @UiThread
  public SignInFragment_ViewBinding(SignInFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or has a different view type.
    target.tvForgetPass = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pw, "field 'tvForgetPass'", TextView.class);
    target.tvCreateNow = Utils.findRequiredViewAsType(source, R.id.tv_create_now, "field 'tvCreateNow'", TextView.class);
    target.edtPhoneNo = Utils.findRequiredViewAsType(source, R.id.edt_phoneno, "field 'edtPhoneNo'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.linearLayoutSignIn = Utils.findRequiredViewAsType(source, R.id.layout_sign_in2, "field 'linearLayoutSignIn'", LinearLayout.class);
    target.ivPw = Utils.findRequiredViewAsType(source, R.id.ivEye, "field 'ivPw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgetPass = null;
    target.tvCreateNow = null;
    target.edtPhoneNo = null;
    target.edtPassword = null;
    target.linearLayoutSignIn = null;
    target.ivPw = null;
  }
}
