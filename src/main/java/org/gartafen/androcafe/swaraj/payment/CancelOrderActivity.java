/*
 * Shows the cancelled-order screen. It picks an extra-large or a normal layout from the screen
 * size saved in shared preferences, and opens HomeActivity when the tryagain text is tapped.
 */
package org.gartafen.androcafe.swaraj.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.home.HomeActivity;

public class CancelOrderActivity extends AppCompatActivity {

    @BindView(R.id.tryagain)
    TextView tvTryAgain;

    SharedPreferences sharedPreferences;
    /**
     * Both preference fields open the same MyPref file, so they see the same values.
     */
    SharedPreferences sharedPreferencesLogin;
    String ScreenSize = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        sharedPreferencesLogin = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE, null);

        // Only the exact string "xlarge" selects the large layout; any other saved size uses
        // cancel_order.
        if (ScreenSize.equals("xlarge")){
            setContentView(R.layout.cancel_order_xlarge);
        } else {
            setContentView(R.layout.cancel_order);
        }

        // Binding must come after setContentView, because the views are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);

        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity starts on top of this one; this activity is not finished here.
                Intent intent = new Intent(CancelOrderActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });

    }
}
