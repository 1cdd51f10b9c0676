/*
 * Shows the empty-cart screen. It uses an extra-large layout when the screen size saved in the
 * shared preferences equals "xlarge", and the regular layout otherwise. Pressing back finishes it
 * and opens HomeActivity with a slide-right transition.
 */
package org.gartafen.androcafe.swaraj.cart;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.home.HomeActivity;

import spencerstudios.com.bungeelib.Bungee;

public class EmptyCartActivity extends AppCompatActivity {
    SharedPreferences sharedPreferences;
    public static String LANGUAGE = "Language";
    String ScreenSize = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(SplashActivity.MyPref,
                MODE_PRIVATE);
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE,
                null);
        // This is an exact, case-sensitive match, so any other saved value gets the regular
        // layout.
        if (ScreenSize.equals("xlarge")) {
            setContentView(R.layout.activity_empty_cart_xlarge);
        } else {
            setContentView(R.layout.activity_empty_cart);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        finish();
        startActivity(intent);
        // This runs after startActivity so the slide animation applies to the switch just started.
        Bungee.slideRight(this);
    }
}
