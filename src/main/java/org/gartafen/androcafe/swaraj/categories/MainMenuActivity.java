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
import org.gartafen.androcafe.swaraj.mainmenu.MainMenuNonVeg;
import org.gartafen.androcafe.swaraj.mainmenu.MainMenuVeg;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Main course: Veg and Non Veg tabs over the MainMenuVeg and MainMenuNonVeg lists.
 */
public class MainMenuActivity extends AppCompatActivity {
    @BindView(R.id.tabLayout_main_menu)
    TabLayout tabLayout;
    @BindView(R.id.pager_main_menu)
    ViewPager viewPager;
    TabPagerAdapter tabPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        getSupportActionBar().setTitle(getResources().getString(R.string.screen_title_main_menu));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(MainMenuVeg.newInstance(), getResources().getString(R.string.screen_tab_veg));
        tabPagerAdapter.addFragment(MainMenuNonVeg.newInstance(), getResources().getString(R.string.screen_tab_non_veg));
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent(MainMenuActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
            Bungee.slideRight(MainMenuActivity.this);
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
