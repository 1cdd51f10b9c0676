package org.gartafen.androcafe.swaraj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;

import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the tests: an empty Firebase stand-in, the saved preferences, the main Looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the Firebase stand-in afresh: no data and no listeners left from an earlier test. */
    public static void resetFirebase() {
        try {
            Field instance = FirebaseDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
    }

    /** What the splash and a customer's sign-in save, with English chosen. */
    public static void signedIn(String custId, String firstName, String lastName, String phone, String location) {
        prefs().edit()
                .putString(SplashActivity.SCREENSIZE, "normal")
                .putString(HomeActivity.LANGUAGE, "en")
                .putString(LoginActivity.CUSTID, custId)
                .putString(LoginActivity.FIRSTNAME, firstName)
                .putString(LoginActivity.LASTNAME, lastName)
                .putString(LoginActivity.PHONENO, phone)
                .putString(LoginActivity.LOCATION, location)
                .commit();
    }

    /** Runs what is posted to the main Looper: Firebase events, dialogs, Task listeners. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
