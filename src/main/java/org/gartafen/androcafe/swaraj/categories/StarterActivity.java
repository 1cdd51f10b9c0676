package org.gartafen.androcafe.swaraj.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.adapter.TabPagerAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.mainmenu.StarterNonVeg;
import org.gartafen.androcafe.swaraj.mainmenu.StarterVeg;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Starters: Veg and Non Veg tabs over the StarterVeg and StarterNonVeg lists.
 */
public class StarterActivity extends AppCompatActivity {
    @BindView(R.id.tabLayout_starter)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_starter)
    ViewPager viewPager;
    TabPagerAdapter tabPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter);
        getSupportActionBar().setTitle(getResources().getString(R.string.screen_title_starter));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(StarterVeg.newInstance(), getResources().getString(R.string.screen_tab_veg));
        tabPagerAdapter.addFragment(StarterNonVeg.newInstance(), getResources().getString(R.string.screen_tab_non_veg));
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent(StarterActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
            Bungee.slideRight(StarterActivity.this);
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        finish();
        startActivity(intent);
        Bungee.slideRight(this);
    }
}
