/*
 * Lists cold drinks in a vertical RecyclerView, using ColdDrinkAdapter over the list held in
 * HomeActivity's static arrayListColdDrink field. At creation it also reads the saved language and
 * checks connectivity through ConnectionDetector. The toolbar up arrow and back both finish the
 * screen and open HomeActivity with a slide-right transition.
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

import org.gartafen.androcafe.swaraj.ConnectionDetector;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.ColdDrinkAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.FirebaseMenuModel;

import spencerstudios.com.bungeelib.Bungee;

public class ColdDrinkActivity extends AppCompatActivity {
    @BindView(R.id.rl_cold_drink)
    RecyclerView rlColdDrink;
    ColdDrinkAdapter coldDrinkAdapter;
    SharedPreferences sharedPreferences;
    /**
     * Language string from the shared preferences, read once in onCreate.
     */
    String lan;
    FirebaseMenuModel firebaseMenuModel;
    ConnectionDetector cd;
    /**
     * Result of the connectivity check made in onCreate; it is not refreshed later.
     */
    Boolean isInternetPresent = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cold_drink);
        getSupportActionBar().setTitle(getResources().getString(R.string.string_cold_drink));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedPreferences = getSharedPreferences(SplashActivity.MyPref,
                MODE_PRIVATE);
        lan = sharedPreferences.getString(HomeActivity.LANGUAGE,
                null);
        cd = new ConnectionDetector(this);
        isInternetPresent = cd.isConnectingToInternet();
        // Binding follows setContentView so that rlColdDrink can be found in the inflated layout.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ColdDrinkActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlColdDrink.setLayoutManager(linearLayoutManager);
        // The adapter receives HomeActivity's static list object itself, so the screen shows
        // whatever that field holds when this screen is created.
        coldDrinkAdapter = new ColdDrinkAdapter(ColdDrinkActivity.this,HomeActivity.arrayListColdDrink);
        rlColdDrink.setAdapter(coldDrinkAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home arrives because the up arrow is enabled in onCreate; the item is then
        // reported as handled.
        if (id == android.R.id.home) {
            Intent intent = new Intent(ColdDrinkActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
            Bungee.slideRight(ColdDrinkActivity.this);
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
        // Called after startActivity so the slide animation applies to this switch.
        Bungee.slideRight(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
