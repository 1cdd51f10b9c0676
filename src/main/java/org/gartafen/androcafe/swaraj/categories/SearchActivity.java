/*
 * Shows the items of HomeActivity's static list in a vertical RecyclerView, choosing a normal or
 * an xlarge layout from the screen size stored in shared preferences. The list is shared by
 * reference, not copied, and goes to a MenuModelAdapter. The action bar's up button and the back
 * key both start HomeActivity, finish this screen and slide it out to the right.
 */
package org.gartafen.androcafe.swaraj.categories;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.MenuModelAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.MenuModel;

import spencerstudios.com.bungeelib.Bungee;

public class SearchActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate. Both layouts must contain this id, which is the one
     * used for the non-veg menu list.
     */
    @BindView(R.id.rl_menu_nonveg)
    RecyclerView rvSearch;
    ArrayList<MenuModel> arrayListCart = new ArrayList<>();
    MenuModelAdapter menuModelAdapter;
    CartDatabase cartDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored size string picks the layout: "xlarge" selects the larger one, and any other
        // value selects the default.
        SharedPreferences sharedPreferences = getSharedPreferences(SplashActivity.MyPref, getApplicationContext().MODE_PRIVATE);
        String size = sharedPreferences.getString(SplashActivity.SCREENSIZE, null);
        if (size.equals("xlarge")) {
            setContentView(R.layout.fragment_menu_nonveg_xlarge);
        } else {
            setContentView(R.layout.fragment_menu_nonveg);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView, because the binding looks up rvSearch in the inflated
        // content.
        ButterKnife.bind(this);
        cartDatabase = new CartDatabase(this);
        // This assignment shares HomeActivity's list object, so the adapter shows whatever that
        // list holds at this point. The empty list from the field initializer is dropped.
        arrayListCart = HomeActivity.arrayList;

        for (int i = 0; i < arrayListCart.size(); i++) {
            System.out.println("Cart " + arrayListCart.get(i).getMenu_name());

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(linearLayoutManager);
        // The adapter gets the same shared list, so later changes to it only appear after the
        // adapter is notified.
        menuModelAdapter = new MenuModelAdapter(this, arrayListCart);
        rvSearch.setAdapter(menuModelAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate. Returning true consumes it, and
        // any other item returns false.
        if (id == android.R.id.home) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            Bungee.slideRight(this);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back always opens a fresh HomeActivity with a slide-right transition, the same as the up
        // button.
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        finish();
        startActivity(intent);
        Bungee.slideRight(this);
    }
}
