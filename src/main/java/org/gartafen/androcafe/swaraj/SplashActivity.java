package org.gartafen.androcafe.swaraj;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;

/**
 * Splash screen that records the screen size bucket, plays the logo animation, waits two seconds
 * and then routes to login or home depending on the saved phone number.
 */
public class SplashActivity extends AppCompatActivity {


    Thread thread;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    public static String MyPref = "MyFoodPref";
    public static String SCREENSIZE="ScreenSize";
    SharedPreferences sharedPreferences, sharedPreferencesLogin;
    String ScreenSize = "";
    Locale myLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The size name is written to preferences before any layout is chosen so that adapters can
        // read the same bucket later without a Context configuration lookup.
        ScreenSize = getSizeName(this);
        sharedPreferencesLogin = getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        System.out.println("ScreenSize " + ScreenSize);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SCREENSIZE, ScreenSize);
        // commit() writes synchronously, so the value is in place before any later screen reads
        // SCREENSIZE.
        editor.commit();
        if (ScreenSize.equals("xlarge")) {
            setContentView(R.layout.activity_splash_xlarge);
        } else {
            setContentView(R.layout.activity_splash);
        }
        // FLAG_LAYOUT_NO_LIMITS lets the splash layout draw under the system bars; it is applied
        // only from API 19 upward.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // Binding must follow setContentView, otherwise ivLogo would not be found in the inflated
        // layout.
        ButterKnife.bind(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_screen_anim);
        ivLogo.startAnimation(animation);
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Fixed two second delay on a background thread so the animation plays without
                // blocking the UI thread; after a back press (an interrupt) nothing is opened.
                SystemClock.sleep(2000);
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // A missing phone key or an empty phone value both lead to login; only a non-empty
                // value reaches home.
                if (sharedPreferencesLogin.contains(LoginActivity.PHONENO)) {
                    System.out.println("Phone " + sharedPreferencesLogin.getString(LoginActivity.PHONENO, null));
                    if (sharedPreferencesLogin.getString(LoginActivity.PHONENO, null).equals("")) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Only "mr" triggers a locale switch; any other stored language leaves the
                        // current configuration as it is.
                        if (sharedPreferences.contains(HomeActivity.LANGUAGE)) {
                            String localName = sharedPreferences.getString(HomeActivity.LANGUAGE, null);
                            System.out.println("localName " + localName);
                            if (localName.equals("mr")) {
                                // setLocale already starts HomeActivity and finishes.
                                setLocale("mr");
                                return;
                            }
                        }
                        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }

                } else {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        thread.start();
    }

    /**
     * Maps the screen layout size bits to one of "small", "normal", "large", "xlarge" or
     * "undefined".
     */
    private static String getSizeName(Context context) {
        // Doing Resources.getConfiguration is a bit magical. If it's given a
        // context and it doesn't know the exact configuration, it will instead
        // use the default configuration, instead of giving an empty one. This
        // should cause this code to always return the correct value
        Configuration conf = context.getResources().getConfiguration();

        // We put a mask on the screen layout to get only the size part, and then
        // return the res value that corresponds
        switch (conf.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
        }

        // We're not in any of the 4 normal sizes, we must be in the undefined
        // size
        return "undefined";
    }

    /**
     * Applies the locale to the app resources and then opens HomeActivity with the locale name
     * used as both extra key and value, e.g. extra "mr" = "mr".
     */
    public void setLocale(String localeName) {
        System.out.println("localName " + localeName);
        myLocale = new Locale(localeName);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        Intent refresh = new Intent(this, HomeActivity.class);
        refresh.putExtra(localeName, localeName);
        startActivity(refresh);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        thread.interrupt();
    }
}
