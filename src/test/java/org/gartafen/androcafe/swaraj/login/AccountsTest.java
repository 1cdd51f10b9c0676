/*
 * Tests LoginActivity's sign-up, sign-in, forgot-password and admin flows against a reset Firebase
 * and saved preferences. addUser writes users under the signup node and users() reads them back by
 * attaching a single-value listener and returning the map after idling. The screens are fragments
 * swapped inside framelayout_login, and shown() tells which one is current. type and click drive
 * the fields and buttons, and started() checks that the activity launched at most one screen.
 */
package org.gartafen.androcafe.swaraj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.LinkedHashMap;
import java.util.Map;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.TestSupport;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.User;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        TestSupport.resetFirebase();
        // SCREENSIZE is saved before the activity is built, so it is already in place when
        // LoginActivity starts.
        TestSupport.prefs().edit().putString(SplashActivity.SCREENSIZE, "normal").commit();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Puts a user under signup at this key (a push key when null); returns the key. */
    private static String addUser(String key, String fname, String mobile, String password) {
        // The stored custid is the node's own key, whether that key is pushed or given.
        DatabaseReference ref = key == null
                ? FirebaseDatabase.getInstance().getReference("signup").push()
                : FirebaseDatabase.getInstance().getReference("signup").child(key);
        ref.setValue(new User(ref.getKey(), fname, "Patil", mobile, password, "Pune", ""));
        TestSupport.idle();
        return ref.getKey();
    }

    /** The users under signup by key, read through the stand-in's own API. */
    private static Map<String, User> users() {
        // LinkedHashMap keeps the snapshot's child order; the map is filled inside the callback,
        // and if the callback never runs the map comes back empty.
        final Map<String, User> users = new LinkedHashMap<>();
        FirebaseDatabase.getInstance().getReference("signup").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    users.put(child.getKey(), child.getValue(User.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        TestSupport.idle();
        return users;
    }

    private Object shown() {
        return login.getSupportFragmentManager().findFragmentById(R.id.framelayout_login);
    }

    private EditText type(int id, String text) {
        EditText field = login.findViewById(id);
        field.setText(text);
        return field;
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        TestSupport.idle();
    }

    private void signIn(String phone, String password) {
        type(R.id.edt_phoneno, phone);
        type(R.id.edt_password, password);
        click(R.id.btn_sign_in);
    }

    /** The one screen the activity started, checked to be the only one. */
    private static String started(Activity activity) {
        // Consumes the next started intent and asserts nothing else was started; null when no
        // screen was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNull(shadowOf(activity).getNextStartedActivity());
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void signUpThenSignIn() {
        click(R.id.tv_create_now);
        assertTrue(shown() instanceof SignUpFragment);
        type(R.id.edt_signup_fname, "Asha");
        type(R.id.edt_signup_lname, "Patil");
        // Nine digits are rejected with a field error and nothing is written; the ten-digit number
        // below passes.
        EditText phone = type(R.id.edt_signup_phoneno, "555010000");
        type(R.id.edt_signup_password, "secret");
        type(R.id.edt_signup_location, "Pune");
        click(R.id.btn_sign_up);
        assertEquals("Please Enter valid Phone no", phone.getError().toString());
        assertTrue(users().isEmpty());

        type(R.id.edt_signup_phoneno, "5550100001");
        click(R.id.btn_sign_up);
        // A good sign-up returns to SignInFragment and stores the user with its custid equal to
        // its key.
        assertTrue(shown() instanceof SignInFragment);
        Map.Entry<String, User> user = users().entrySet().iterator().next();
        assertEquals(user.getKey(), user.getValue().getCustid());
        assertEquals("Asha", user.getValue().getFname());
        assertEquals("secret", user.getValue().getPassword());

        signIn("5550100001", "secret");
        assertEquals(HomeActivity.class.getName(), started(login));
    }

    @Test
    public void signInSavesTheUser() {
        addUser(null, "Asha", "5550100001", "secret");
        // Signing in as the second of two users shows the lookup matches by phone, not by the
        // first row; CUSTID saves that user's key.
        String key = addUser(null, "Ravi", "5550100002", "other");
        signIn("5550100002", "other");
        assertEquals(HomeActivity.class.getName(), started(login));
        SharedPreferences prefs = TestSupport.prefs();
        assertEquals(key, prefs.getString(LoginActivity.CUSTID, null));
        assertEquals("5550100002", prefs.getString(LoginActivity.PHONENO, null));
        assertEquals("Ravi", prefs.getString(LoginActivity.FIRSTNAME, null));
        assertEquals("Patil", prefs.getString(LoginActivity.LASTNAME, null));
        assertEquals("Pune", prefs.getString(LoginActivity.LOCATION, null));
    }

    @Test
    public void wrongInputGivesFieldErrorsAndNoLookup() {
        addUser(null, "Asha", "5550100001", "secret");
        // A short phone and an empty password give both field errors and no toast, so no lookup
        // ran.
        signIn("555010000", "");
        assertEquals("Please Enter valid Phone no", ((EditText) login.findViewById(R.id.edt_phoneno)).getError().toString());
        assertEquals("Please Enter valid Password", ((EditText) login.findViewById(R.id.edt_password)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        signIn("5550100001", "wrong");
        assertEquals("Password is wrong", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
    }

    @Test
    public void adminSignInWritesTokenAndOpensHomeOnce() {
        // An admin user at a fixed key; signing in must write the device token into that record.
        addUser("-LfJlOKxqSKt9Y8Y9sc6", "admin", "5550100123", "admin");
        signIn("5550100123", "admin");
        assertEquals(HomeActivity.class.getName(), started(login));
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, users().get("-LfJlOKxqSKt9Y8Y9sc6").getToken());
    }

    @Test
    public void marathiSignInOpensHomeOnce() {
        // With Marathi saved, sign-in still starts a single home and switches the configuration
        // locale to "mr".
        TestSupport.prefs().edit().putString(HomeActivity.LANGUAGE, "mr").commit();
        addUser(null, "Asha", "5550100001", "secret");
        signIn("5550100001", "secret");
        assertEquals(HomeActivity.class.getName(), started(login));
        assertEquals("mr", login.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void forgotPassword() {
        addUser(null, "Asha", "5550100001", "secret");
        click(R.id.tv_forgot_pw);
        assertTrue(shown() instanceof ForgotPassFragment);
        // An unknown phone gives a toast and keeps the form; a known one stores the new password
        // and returns to sign in, where it works.
        type(R.id.edt_forgot_phoneno, "5550100009");
        type(R.id.edt_forgot_password, "fresh");
        click(R.id.btn_reset_password);
        assertEquals("Mobile number is not registered", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof ForgotPassFragment);

        type(R.id.edt_forgot_phoneno, "5550100001");
        click(R.id.btn_reset_password);
        assertTrue(shown() instanceof SignInFragment);
        signIn("5550100001", "fresh");
        assertEquals(HomeActivity.class.getName(), started(login));
    }
}
