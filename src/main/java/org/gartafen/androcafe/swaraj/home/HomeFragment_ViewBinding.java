/*
 * Connects a HomeFragment to the thirteen views it uses. The constructor looks each one up in a
 * given root view and stores it in the fragment's package-visible field, and unbind sets all of
 * them back to null. HomeFragment.onCreateView gets this binding through ButterKnife.bind(this,
 * view) and keeps it as the Unbinder that onDestroyView calls. After that call, the fragment's
 * view fields stay null until the next bind, so no code may touch them in between.
 */
package org.gartafen.androcafe.swaraj.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.gartafen.androcafe.swaraj.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another type, so both home layouts must
        // contain all thirteen ids. tvRsStr takes the view with id tv_str_item.
        target.flMainCourse = Utils.findRequiredViewAsType(source, R.id.fl_main_course, "field 'flMainCourse'", FrameLayout.class);
        target.flStarter = Utils.findRequiredViewAsType(source, R.id.fl_starter, "field 'flStarter'", FrameLayout.class);
        target.flRotiRice = Utils.findRequiredViewAsType(source, R.id.fl_roti_rice, "field 'flRotiRice'", FrameLayout.class);
        target.flColdDrink = Utils.findRequiredViewAsType(source, R.id.fl_cold_drink, "field 'flColdDrink'", FrameLayout.class);
        target.flBiryaniChinese = Utils.findRequiredViewAsType(source, R.id.fl_biryani_chinese, "field 'flBiryaniChinese'", FrameLayout.class);
        target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvRs = Utils.findRequiredViewAsType(source, R.id.tv_rs, "field 'tvRs'", TextView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        target.tvRsStr = Utils.findRequiredViewAsType(source, R.id.tv_str_item, "field 'tvRsStr'", TextView.class);
        target.vp_slider = Utils.findRequiredViewAsType(source, R.id.vp_slider, "field 'vp_slider'", ViewPager.class);
        target.ivForward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'ivForward'", ImageView.class);
        target.ll_dots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'll_dots'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // The binding works only once. target is cleared before the fields, so a repeated unbind
        // throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flMainCourse = null;
        target.flStarter = null;
        target.flRotiRice = null;
        target.flColdDrink = null;
        target.flBiryaniChinese = null;
        target.tvCart = null;
        target.tvPrice = null;
        target.tvRs = null;
        target.tvItem = null;
        target.tvRsStr = null;
        target.vp_slider = null;
        target.ivForward = null;
        target.ll_dots = null;
    }
}
