/*
 * On each onCreateView, writes today's date into the static field date and yesterday's into date1,
 * both as yyyy-MM-dd. It then fills a TabPagerAdapter with three child fragments, orders, past
 * orders and cancelled orders, in that order, and links the TabLayout to the pager. Because the
 * dates are static, other classes read them directly. TakeOrderFragment reads them while filtering
 * and needs this view to have been created first, or they are still null.
 */
package org.gartafen.androcafe.swaraj.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.adapter.TabPagerAdapter;

/**
 * Admin home: tabs for today's and yesterday's orders, past orders and cancelled orders. Keeps
 * today (date) and yesterday (date1) as yyyy-MM-dd for those tabs.
 */
public class AdminFragment extends Fragment {
    /**
     * Static and reset on every view creation, so the value is the day this screen was last built,
     * not the current day.
     */
    public static String date;
    public static String date1;
    TabLayout tabLayout;
    ViewPager viewPager;
    TabPagerAdapter tabPagerAdapter;

    public static AdminFragment newInstance() {
        Bundle args = new Bundle();
        AdminFragment fragment = new AdminFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AdminFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin, null);

        // Uses the default locale and time zone; the pattern matches the first ten characters that
        // TakeOrderFragment compares.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        date = formatter.format(calendar.getTime());
        // Calendar.add rolls the month and year as needed, so on the first of a month date1 is the
        // previous month's last day.
        calendar.add(Calendar.DATE, -1);
        date1 = formatter.format(calendar.getTime());

        tabLayout = view.findViewById(R.id.tabLayout_admin);
        viewPager = view.findViewById(R.id.viewPager_admin);
        // The child fragment manager is used because the tab fragments live inside this fragment,
        // not directly in the activity.
        tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // Tab order follows the order of these calls: orders, past orders, cancelled.
        tabPagerAdapter.addFragment(TakeOrderFragment.newInstance(), getString(R.string.screen_tab_orders));
        tabPagerAdapter.addFragment(PastOrderFragemnt.newInstance(), getString(R.string.screen_tab_past_orders));
        tabPagerAdapter.addFragment(AdminCanceledOrder.newInstance(), getString(R.string.screen_tab_cancelled));
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
