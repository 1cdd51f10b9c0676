/*
 * Assigns BiryaniChineseActivity's tab layout and view pager fields from its layout by resource
 * id, and unbind clears both. The one-argument constructor uses the activity window's decor view
 * as the search root.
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

public class BiryaniChineseActivity_ViewBinding implements Unbinder {
  private BiryaniChineseActivity target;

  @UiThread
  public BiryaniChineseActivity_ViewBinding(BiryaniChineseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiryaniChineseActivity_ViewBinding(BiryaniChineseActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_biryani_chinese, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_biryani_chinese, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiryaniChineseActivity target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
