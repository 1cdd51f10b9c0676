/*
 * Base for two-tab menu screens. A subclass's onCreate sets its layout and then calls showTabs,
 * which sets the title and the up arrow, binds tabLayout and viewPager and fills the pager with
 * the two fragments. Both the up arrow and back start HomeActivity, finish this activity and play
 * a slide-right transition.
 */
package org.gartafen.androcafe.swaraj.categories;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import org.gartafen.androcafe.swaraj.adapter.TabPagerAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;

import spencerstudios.com.bungeelib.Bungee;

/**
 * A menu category with two tabs (StarterActivity, MainMenuActivity, BiryaniChineseActivity): the
 * subclass's _ViewBinding fills tabLayout and viewPager; up and back go home as ColdDrinkActivity.
 */
public abstract class MenuTabsActivity extends AppCompatActivity {
    /**
     * Null until ButterKnife.bind in showTabs assigns it.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    TabPagerAdapter tabPagerAdapter;

    /** Call after setContentView: the title, up, and the two tabs. */
    protected void showTabs(int title, Fragment first, int firstTitle, Fragment second, int secondTitle) {
        // Needs a theme with an action bar.
        getSupportActionBar().setTitle(getResources().getString(title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binds the subclass's fields from its content view; that is why showTabs must follow
        // setContentView.
        ButterKnife.bind(this);
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(first, getResources().getString(firstTitle));
        tabPagerAdapter.addFragment(second, getResources().getString(secondTitle));
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the id the action bar gives the up arrow.
        if (id == android.R.id.home) {
            // Starting home and finishing takes this screen off the back stack.
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
            // Called after startActivity and finish so the slide replaces the default transition.
            Bungee.slideRight(this);
            return true;
        }

        // Any other menu item is reported as not handled.
        return false;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; home is then started and the slide animation
        // applied, as for the up arrow.
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        finish();
        startActivity(intent);
        Bungee.slideRight(this);
    }
}
