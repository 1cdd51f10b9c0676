/*
 * Drives HomeActivity's navigation drawer under Robolectric and checks what its entries do.
 * Entries 1 and 6 swap a fragment into the home frame, 4 starts a share chooser and 5 starts a
 * rating link. A back press returns from a drawer fragment to HomeFragment, and two back presses
 * on home finish the activity. Each test starts from a fresh signed-in HomeActivity built in
 * setUp. The helpers choose and back act on it and then idle, so the asserts that follow see the
 * result, while shown and text read what it currently holds.
 */
package org.gartafen.androcafe.swaraj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.PicassoProvider;

import org.gartafen.androcafe.swaraj.ContactUsFragment;
import org.gartafen.androcafe.swaraj.ProfileFragment;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home's drawer (profile, contact us, share, rate) and its back button. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Built fresh before every test by setUp; every helper reads and acts on this instance.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // Firebase is reset and the user signed in before the activity is built, so the home
        // screen starts with this user and with no data left from an earlier test.
        TestSupport.resetFirebase();
        Robolectric.setupContentProvider(PicassoProvider.class);
        TestSupport.signedIn("-c1", "Asha", "Patil", "5550100999", "Pune");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
    }

    @Test
    public void profileAndContactUsThenBackToHome() {
        // Position 1 opens the profile; its name, phone and location joined by spaces must equal
        // the first name, last name, phone and location given to signedIn in setUp.
        choose(1);
        assertTrue(shown() instanceof ProfileFragment);
        assertEquals("Asha Patil 5550100999 Pune", text(R.id.tv_profile_name) + " " + text(R.id.tv_profile_phone)
                + " " + text(R.id.tv_profile_location));
        // Back from a drawer fragment puts HomeFragment back instead of finishing the activity.
        back();
        assertTrue(shown() instanceof HomeFragment);

        // Position 6 opens contact us; the phone shown there is not the signed-in user's number,
        // so it does not come from the saved user.
        choose(6);
        assertTrue(shown() instanceof ContactUsFragment);
        assertEquals("5550100123", text(R.id.tv_contact_phone));
        back();
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void shareSendsTheAppLink() {
        choose(4);
        // Share goes through a chooser: the started intent is ACTION_CHOOSER and the real
        // ACTION_SEND intent rides in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void rateOpensTheMarketElseTheWeb() {
        // Robolectric does not check activities by default, so the market intent is recorded even
        // though nothing could handle it.
        choose(5);
        assertEquals("market://details?id=org.gartafen.androcafe.swaraj",
                shadowOf(home).getNextStartedActivity().getDataString());

        // No market app: only a browser takes the link.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=org.gartafen.androcafe.swaraj");
        // Registers a browser for the http link only, then turns on activity checking so starting
        // the unresolvable market intent fails and the activity falls back to the web link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        choose(5);
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void backTwiceOnHomeExits() {
        // The first back on home only shows the toast; the second one finishes.
        back();
        assertFalse(home.isFinishing());
        assertEquals("Tap back button in order to exit", ShadowToast.getTextOfLatestToast());
        back();
        assertTrue(home.isFinishing());
    }

    /**
     * The item is a position in the navList ListView, clicked through its shadow; the tests use 1
     * for profile, 4 for share, 5 for rate and 6 for contact us.
     */
    private void choose(int item) {
        ListView drawer = home.findViewById(R.id.navList);
        shadowOf(drawer).performItemClick(item);
        TestSupport.idle();
    }

    private void back() {
        home.onBackPressed();
        TestSupport.idle();
    }

    private Fragment shown() {
        // The fragment currently in framelayout_home, which the drawer entries replace.
        return home.getSupportFragmentManager().findFragmentById(R.id.framelayout_home);
    }

    private String text(int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
