/*
 * Hosts the login flow: it starts with SignInFragment in framelayout_login and leaves switching
 * between forms to the fragments. The static strings are the SharedPreferences keys that other
 * screens read for the signed-in user, such as CUSTID, which the past-order and payment screens
 * use.
 */
package org.gartafen.androcafe.swaraj.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.gartafen.androcafe.swaraj.OnBackPressed;
import org.gartafen.androcafe.swaraj.R;

/**
 * Login screen: holds the sign-in, sign-up and forgot-password fragments in framelayout_login and
 * names the preference keys of the signed-in user.
 */
public class LoginActivity extends AppCompatActivity {
    public static String PHONENO = "PhoneNo";
    public static String CUSTID = "CustId";
    public static String FIRSTNAME = "FirstName";
    public static String LASTNAME = "LastName";
    public static String LOCATION = "Location";
    public static String IS_ADMIN = "IsAdmin";
    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        fragment = SignInFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout_login, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Back goes only to the fragment now in the container, and only if it implements
        // OnBackPressed; super is never called, so back never closes this activity.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.framelayout_login);
        if (f instanceof OnBackPressed) {
            ((OnBackPressed) f).onBackPressed();
        }
    }
}
