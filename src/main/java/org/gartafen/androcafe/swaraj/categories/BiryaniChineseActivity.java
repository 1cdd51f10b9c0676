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
import org.gartafen.androcafe.swaraj.mainmenu.Biryani;
import org.gartafen.androcafe.swaraj.mainmenu.Chinese;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Biryani and Chinese: one tab each, both with their own veg / non-veg toggle.
 */
public class BiryaniChineseActivity extends AppCompatActivity {
    @BindView(R.id.tabLayout_biryani_chinese)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_biryani_chinese)
    ViewPager viewPager;
    TabPagerAdapter tabPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biryani_chinese);
        getSupportActionBar().setTitle(getResources().getString(R.string.screen_title_biryani_chinese));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(Biryani.newInstance(), getResources().getString(R.string.screen_tab_biryani));
        tabPagerAdapter.addFragment(Chinese.newInstance(), getResources().getString(R.string.screen_tab_chinese));
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent(BiryaniChineseActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
            Bungee.slideRight(BiryaniChineseActivity.this);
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
