/*
 * Checks where the splash screen sends the user for a given set of saved preferences, and that
 * logging out from the home drawer clears the saved phone and, for a customer, the local menu
 * cache. Each test first drops Firebase's shared instance, then writes preferences through
 * TestSupport.signedIn. It then builds activities with Robolectric and reads the intents they
 * started. launch() joins the splash's background thread before reading, so the splash has chosen
 * its next screen by the time the intent is checked.
 */
package org.gartafen.androcafe.swaraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.squareup.picasso.PicassoProvider;

import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.MenuModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchLogoutTest {

    @Before
    public void setUp() {
        // Dropping the FirebaseDatabase singleton keeps data and listeners from an earlier test
        // out of this one.
        TestSupport.resetFirebase();
    }

    /** Runs the splash to its end and returns the one screen it started. */
    private static String launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash chooses its next screen on this thread; without the join the started intent
        // might not exist yet.
        splash.thread.join();
        return started(splash);
    }

    /** The one screen the activity started, checked to be the only one. */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A second queued intent means the activity started two screens, which fails the test
        // here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return next.getComponent().getClassName();
    }

    @Test
    public void launchWithSavedPhoneOpensHome() throws Exception {
        TestSupport.signedIn("c1", "Asha", "Patil", "5550100001", "Pune");
        // With the screen size removed, the test can check that the splash writes it back as
        // "normal".
        TestSupport.prefs().edit().remove(SplashActivity.SCREENSIZE).commit();
        assertEquals(HomeActivity.class.getName(), launch());
        assertEquals("normal", TestSupport.prefs().getString(SplashActivity.SCREENSIZE, null));
    }

    @Test
    public void emptyPhoneOpensLoginAndMarathiOpensHomeOnce() throws Exception {
        // An empty saved phone is treated like no sign-in, so the splash opens the login.
        TestSupport.signedIn("c1", "Asha", "Patil", "", "Pune");
        assertEquals(LoginActivity.class.getName(), launch());

        TestSupport.signedIn("c1", "Asha", "Patil", "5550100001", "Pune");
        TestSupport.prefs().edit().putString(HomeActivity.LANGUAGE, "mr").commit();
        // With Marathi chosen the splash still opens Home, and started() checks that it does so
        // only once.
        assertEquals(HomeActivity.class.getName(), launch());
    }

    @Test
    public void backOnSplashDoesNotCrash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.thread.join();
        // Only checks that a back press after the splash has finished throws nothing.
        splash.onBackPressed();
    }

    /** Opens home as this user, taps the drawer's last item, then launches the app again. */
    private static void logout(String fname, int item) throws InterruptedException {
        TestSupport.signedIn("c1", fname, "Patil", "5550100001", "Pune");
        // Picasso takes its context from this provider, so it is registered before HomeActivity is
        // built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        ListView drawer = home.findViewById(R.id.navList);
        // item is the drawer's last index: a customer's drawer has 8 entries (logout at 7) and the
        // admin's has 3 (logout at 2).
        assertEquals(item + 1, drawer.getAdapter().getCount());
        drawer.performItemClick(null, item, item);
        TestSupport.idle();
        assertEquals(LoginActivity.class.getName(), started(home));
        // Logout stores an empty phone rather than removing the key; a removed key would read as
        // the null default and fail this check.
        assertEquals("", TestSupport.prefs().getString(LoginActivity.PHONENO, null));

        // Because the phone is now empty, a fresh launch goes to the login, as in
        // emptyPhoneOpensLoginAndMarathiOpensHomeOnce.
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void customerLogoutEmptiesMenuCache() throws Exception {
        // The rows are written before logout so the test can check that a customer's logout
        // deletes them from both tables.
        DatabaseHelper cache = new DatabaseHelper(RuntimeEnvironment.getApplication());
        cache.addRoti(new MenuModel("veg", "Roti", 20));
        cache.addChinesNonvegMarathi(new MenuModel("nonveg", "Chicken", 120));
        logout("Asha", 7);
        assertEquals(0, cache.getRoti().size());
        assertEquals(0, cache.getChineseNonVegMarathi().size());
    }

    @Test
    public void adminLogout() throws Exception {
        // The admin path checks only the drawer size, the login intent and the cleared phone; it
        // does not check the menu cache.
        logout("admin", 2);
    }
}
