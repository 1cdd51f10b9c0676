/*
 * Lists roti and rice items in a vertical RecyclerView, reusing ColdDrinkAdapter over
 * HomeActivity's static arrayListRoti list. Before the layout is inflated, it reads the saved
 * language from the shared preferences. The up arrow and back both finish the screen and return to
 * HomeActivity with a slide-right transition, and onStop clears this activity's own arrayList.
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

import org.gartafen.androcafe.swaraj.ConnectionDetector;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.ColdDrinkAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.FirebaseMenuModel;
import org.gartafen.androcafe.swaraj.model.MenuModel;

import spencerstudios.com.bungeelib.Bungee;

public class RotiRiceActivity extends AppCompatActivity {
    @BindView(R.id.rl_roti)
    RecyclerView rlRoti;
    ColdDrinkAdapter coldDrinkAdapter;
    SharedPreferences sharedPreferences;
    String lan;
    FirebaseMenuModel firebaseMenuModel;
    /**
     * This is not the list given to the adapter; onStop clears it.
     */
    ArrayList<MenuModel>arrayList=new ArrayList<>();
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(SplashActivity.MyPref,
                MODE_PRIVATE);
        lan = sharedPreferences.getString(HomeActivity.LANGUAGE,
                null);
        setContentView(R.layout.activity_roti_rice);
        getSupportActionBar().setTitle(getResources().getString(R.string.string_roti_rice));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding follows setContentView, since rlRoti is looked up in the inflated layout.
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlRoti.setLayoutManager(linearLayoutManager);
        // Uses the same adapter class as the cold drink screen, here fed HomeActivity's static
        // arrayListRoti object, so the contents depend on that field when this screen is created.
        coldDrinkAdapter = new ColdDrinkAdapter(RotiRiceActivity.this,HomeActivity.arrayListRoti);
        rlRoti.setAdapter(coldDrinkAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow reopens HomeActivity, finishes this screen and returns true to mark the
        // item as handled.
        if (id == android.R.id.home) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
            Bungee.slideRight(this);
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

    @Override
    public void onStop() {
        super.onStop();
        // Clears only this activity's arrayList; the static list shown by the adapter is left as
        // it is.
        arrayList.clear();
    }
}
