/*
 * Assigns MainMenuActivity's tab layout and view pager fields by resource id and nulls them on
 * unbind. When no explicit root is given, the lookup starts at the activity window's decor view.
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

public class MainMenuActivity_ViewBinding implements Unbinder {
  private MainMenuActivity target;

  @UiThread
  public MainMenuActivity_ViewBinding(MainMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMenuActivity_ViewBinding(MainMenuActivity target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong type raises an exception naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_main_menu, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_main_menu, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuActivity target = this.target;
    // Target is nulled below, so calling unbind twice fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
