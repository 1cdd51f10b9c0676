/*
 * Keeps two lists side by side, fragments and their titles, that addFragment fills together so
 * that index i of each describes tab i. The pager reads them through getItem, getCount and
 * getPageTitle.
 */
package org.gartafen.androcafe.swaraj.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of the tab screens: a fixed list of fragments, each with its tab title.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept in step with arrayListTitle; the same index gives the same tab.
     */
    ArrayList<Fragment> arrayListFragment = new ArrayList<>();
    ArrayList<String> arrayListTitle = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Tabs appear in call order; add them all before the adapter is set on a ViewPager, or
     * getCount will have changed unannounced.
     */
    public void addFragment(Fragment fragment, String title) {
        arrayListFragment.add(fragment);
        arrayListTitle.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same stored instance each time; no new fragment is created per call.
        return arrayListFragment.get(position);
    }

    @Override
    public int getCount() {
        return arrayListFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arrayListTitle.get(position);
    }
}
