/*
 * Connects a StarterActivity to its tab layout and view pager. The constructor fills the two
 * fields from a view tree and unbind clears them again. The one-argument constructor uses the
 * window's decor view as that root. Unbind may run only once.
 */
package org.gartafen.androcafe.swaraj.categories;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.gartafen.androcafe.swaraj.R;

public class StarterActivity_ViewBinding implements Unbinder {
    private StarterActivity target;

    @UiThread
    public StarterActivity_ViewBinding(StarterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StarterActivity_ViewBinding(StarterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has another type. The quoted text
        // names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_starter, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_starter, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
