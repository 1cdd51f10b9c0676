/*
 * Exercises HomeActivity under Robolectric against a freshly reset Firebase: the language dialog,
 * the home tiles that open category screens, the SQLite copy of the menu, search, the first-visit
 * offer dialog, banner combos and the cart bar. setUp seeds three menu items in two Firebase
 * nodes. Each test builds home screens with home() and follows the intents they start with
 * started(), which builds the target activity from the recorded intent. Screen lists are read by
 * walking the view tree for tv_menu_name views, so names() and rows() report what is laid out, in
 * tree order.
 */
package org.gartafen.androcafe.swaraj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.DatabaseHelper;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.TestSupport;
import org.gartafen.androcafe.swaraj.cart.EmptyCartActivity;
import org.gartafen.androcafe.swaraj.cart.ViewCartActivity;
import org.gartafen.androcafe.swaraj.categories.SearchActivity;
import org.gartafen.androcafe.swaraj.model.FirebaseMenuModel;
import org.gartafen.androcafe.swaraj.model.Offer;
import org.gartafen.androcafe.swaraj.model.ViewCart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home: language, menu screens, search, offers, combos and the cart bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Firebase is reset before the seed writes; each seeded item has an English and a Marathi
     * name.
     */
    @Before
    public void setUp() {
        TestSupport.resetFirebase();
        Robolectric.setupContentProvider(PicassoProvider.class);
        TestSupport.signedIn("-c1", "Asha", "Patil", "5550100999", "Pune");
        // Three items in two categories.
        menu("starterveg", "Paneer Tikka", "पनीर टिक्का", 120);
        menu("starterveg", "Veg Crispy", "व्हेज क्रिस्पी", 100);
        menu("chinese", "Paneer Chilli", "पनीर चिली", 140);
    }

    @Test
    public void languageDialogPicksItemNames() throws Exception {
        // With no saved language the first home shows the language dialog, which pick() then
        // answers.
        TestSupport.prefs().edit().remove(HomeActivity.LANGUAGE).commit();
        HomeActivity first = home();
        // Choosing Marathi saves "mr" and finishes the activity; started() builds the home it
        // restarts with.
        pick(1); // मराठी
        assertEquals("mr", TestSupport.prefs().getString(HomeActivity.LANGUAGE, null));
        assertTrue(first.isFinishing());
        HomeActivity marathi = started(first, HomeActivity.class);
        // The Marathi screen lists the nameMr values, and the SQLite cache holds both Marathi
        // starterveg rows.
        assertEquals(Arrays.asList("पनीर टिक्का", "व्हेज क्रिस्पी"), names(open(marathi, R.id.fl_starter)));
        assertEquals(2, new DatabaseHelper(marathi).getStarterVegMarathi().size());

        // The nav_lang menu item reopens the same dialog; position 0 saves "en" and restarts
        // again.
        shadowOf(marathi).clickMenuItem(R.id.nav_lang);
        pick(0); // English
        assertEquals("en", TestSupport.prefs().getString(HomeActivity.LANGUAGE, null));
        HomeActivity english = started(marathi, HomeActivity.class);
        assertEquals(Arrays.asList("Paneer Tikka", "Veg Crispy"), names(open(english, R.id.fl_starter)));
    }

    @Test
    public void homeTilesOpenCategoryScreens() throws Exception {
        // One item at price 50 in each remaining node, named after its node, shows which nodes
        // each tile merges.
        for (String node : new String[]{"starternonveg", "maincourseveg", "maincoursenonveg", "biryaniveg",
                "biryani", "chinesenonveg", "roti", "colddrinks"}) {
            menu(node, node + " dish", "", 50);
        }
        AppCompatActivity starter = open(home(), R.id.fl_starter);
        // The starter screen lists starterveg then starternonveg, each row as name, "₹ " price and
        // the veg or nonveg mark.
        assertEquals(Arrays.asList("Paneer Tikka|₹ 120|veg", "Veg Crispy|₹ 100|veg", "starternonveg dish|₹ 50|nonveg"), rows(starter));
        // Main course merges its veg and non-veg nodes; roti and cold drinks show one node each.
        assertEquals(Arrays.asList("maincourseveg dish", "maincoursenonveg dish"), names(open(home(), R.id.fl_main_course)));
        assertEquals(Arrays.asList("roti dish"), names(open(home(), R.id.fl_roti_rice)));
        assertEquals(Arrays.asList("colddrinks dish"), names(open(home(), R.id.fl_cold_drink)));

        // The biryani and chinese screen first shows the veg items: biryaniveg plus the seeded
        // chinese item.
        AppCompatActivity biryaniChinese = open(home(), R.id.fl_biryani_chinese);
        assertEquals(Arrays.asList("biryaniveg dish", "Paneer Chilli"), names(biryaniChinese));
        // Clicks every radioNonVeg view found in the tree, however many the screen lays out;
        // afterwards only the biryani and chinesenonveg items are listed.
        for (View nonVeg : views(biryaniChinese.findViewById(android.R.id.content), R.id.radioNonVeg)) {
            nonVeg.performClick();
        }
        TestSupport.idle();
        assertEquals(Arrays.asList("biryani dish", "chinesenonveg dish"), names(biryaniChinese));

        // Both the up arrow and back start HomeActivity again; started() throws if no intent was
        // started or it names another class.
        shadowOf(biryaniChinese).clickMenuItem(android.R.id.home);
        started(biryaniChinese, HomeActivity.class);
        starter.onBackPressed();
        started(starter, HomeActivity.class);
    }

    @Test
    public void menuComesFromTheCacheOnceFetched() throws Exception {
        // The first home copies the two starterveg items into SQLite.
        assertEquals(2, new DatabaseHelper(home()).getStarterVeg().size());
        menu("starterveg", "Veg Soup", "", 80); // a later menu change caches no row twice
        TestSupport.idle();
        assertEquals(2, new DatabaseHelper(RuntimeEnvironment.getApplication()).getStarterVeg().size());
        TestSupport.resetFirebase(); // Firebase is empty now: the next home reads SQLite
        assertEquals(Arrays.asList("Paneer Tikka", "Veg Crispy"), names(open(home(), R.id.fl_starter)));
    }

    @Test
    public void searchListsItemsOfEveryMenuNode() throws Exception {
        // Matching ignores case: "PANEER" finds the Paneer items of both seeded nodes.
        HomeActivity home = home();
        search(home, "PANEER");
        SearchActivity found = started(home, SearchActivity.class);
        assertEquals(Arrays.asList("Paneer Tikka", "Paneer Chilli"), names(found));

        // A later menu change neither adds to the hits nor opens the search again.
        menu("chinesenonveg", "Paneer Kebab", "", 150);
        TestSupport.idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(2, HomeActivity.arrayList.size());
    }

    @Test
    public void searchShowsChosenLanguageOrNoResult() throws Exception {
        // With "mr" saved, the Latin query "tikka" can only match the English name, yet the hit is
        // listed under its Marathi name.
        TestSupport.prefs().edit().putString(HomeActivity.LANGUAGE, "mr").commit();
        HomeActivity home = home();
        search(home, "tikka");
        assertEquals(Arrays.asList("पनीर टिक्का"), names(started(home, SearchActivity.class)));

        // A query with no hit starts nothing and shows a toast instead.
        search(home, "pizza");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No result found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstVisitShowsFirstOfferOnce() {
        // Two offers are pushed; the dialog shows the first one, with the 20 discount rendered as
        // "20% OFF".
        FirebaseDatabase.getInstance().getReference("offers").push().setValue(new Offer(20, "Flat", "on every order"));
        FirebaseDatabase.getInstance().getReference("offers").push().setValue(new Offer(10, "Weekend", "special"));
        home();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Flat", text(offer.findViewById(R.id.edt_discount_title)));
        assertEquals("20% OFF", text(offer.findViewById(R.id.edt_discount)));
        assertEquals("on every order", text(offer.findViewById(R.id.edt_discount_title2)));
        offer.findViewById(R.id.iv_close).performClick();
        TestSupport.idle();
        assertFalse(offer.isShowing());

        // The shown-dialog count staying at 1 means this second home showed no offer.
        home();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannerTapPutsItsComboInTheCart() throws Exception {
        // Combo names and prices come from app resource arrays whose index matches the banner
        // position, so banner 2 maps to entry 2.
        String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.combo_name);
        int[] prices = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.combo_price);
        // Two rounds on fresh homes: the first cart row's quantity follows the round, 1 and then
        // 2.
        for (int qty = 1; qty <= 2; qty++) {
            HomeActivity home = home();
            // Stop the slider turning on its own, then show the third banner.
            ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.framelayout_home)).t.cancel();
            TestSupport.idle();
            ViewPager slider = home.findViewById(R.id.vp_slider);
            slider.setCurrentItem(2, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lays the pages out
            for (int i = 0; i < slider.getChildCount(); i++) {
                // ViewPager also keeps neighbouring pages as children, so the page in view is
                // found by its left edge rather than by child index.
                if (slider.getChildAt(i).getLeft() == slider.getScrollX()) { // the page in view
                    slider.getChildAt(i).findViewById(R.id.im_slider).performClick();
                }
            }
            started(home, ViewCartActivity.class);
            ViewCart combo = new CartDatabase(home).getAllData().get(0);
            assertEquals(names[2] + " " + prices[2] + " x" + qty,
                    combo.getItem_name() + " " + combo.getPrice() + " x" + combo.getQty());
        }
    }

    @Test
    public void sliderTurnsAgainWhenTheAppComesBack() throws Exception {
        // Pause through resume imitates leaving the app and coming back; the slider must move
        // again after it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        TestSupport.idle();
        ViewPager slider = controller.get().findViewById(R.id.vp_slider);
        int shown = slider.getCurrentItem();
        // Polls at most 100 times, 100 ms apart (about 10 s), until the current page changes.
        for (int i = 0; i < 100 && slider.getCurrentItem() == shown; i++) {
            Thread.sleep(100); // the slider's Timer runs on the wall clock
            TestSupport.idle();
        }
        assertNotEquals(shown, slider.getCurrentItem());
    }

    @Test
    public void cartBarShowsCountAndTotalAndOpensTheCart() throws Exception {
        HomeActivity empty = home();
        // With an empty cart, tv_cart opens EmptyCartActivity.
        empty.findViewById(R.id.tv_cart).performClick();
        started(empty, EmptyCartActivity.class);

        CartDatabase cart = new CartDatabase(RuntimeEnvironment.getApplication());
        // Two rows give 2 + 1 = 3 items and 2 × 120 + 1 × 40 = 280, shown as "3", "Items" and
        // "280".
        cart.insertData("Paneer Tikka", 120, 2, "veg");
        cart.insertData("Lassi", 40, 1, "veg");
        HomeActivity home = home();
        assertEquals("3 Items 280", text(home.findViewById(R.id.tv_item)) + " "
                + text(home.findViewById(R.id.tv_str_item)) + " " + text(home.findViewById(R.id.tv_price)));
        home.findViewById(R.id.tv_cart).performClick();
        started(home, ViewCartActivity.class);
    }

    private static void menu(String node, String name, String nameMr, int price) {
        // Each item goes under a new push key; push keys sort in creation order, which is why the
        // expected lists follow the order of these calls.
        FirebaseDatabase.getInstance().getReference(node).push().setValue(new FirebaseMenuModel(name, nameMr, price));
    }

    private static HomeActivity home() {
        // setup() takes the activity through create, start, resume and visible before the idle.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        return home;
    }

    /** Clicks a choice of the language dialog. */
    private static void pick(int which) {
        // The latest dialog is taken to be the language AlertDialog; the position picks a row of
        // its list.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(choices).performItemClick(which);
        TestSupport.idle();
    }

    private static void search(HomeActivity home, String query) {
        // The SearchView is the action view of nav_search; submit true fires its submit listener
        // as a search key press would.
        SearchView searchView = (SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.nav_search).getActionView();
        searchView.setQuery(query, true);
        TestSupport.idle();
    }

    /** Clicks a home tile and builds the screen it starts. */
    private static AppCompatActivity open(HomeActivity home, int tile) throws Exception {
        // A tile click must also finish home, then started() builds the screen from the intent it
        // recorded.
        home.findViewById(tile).performClick();
        assertTrue(home.isFinishing());
        return started(home, AppCompatActivity.class);
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) throws Exception {
        // Takes the next started intent, loads its component class, checks it against type with
        // asSubclass and builds it with that intent so its extras reach the new activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends T> target = Class.forName(next.getComponent().getClassName()).asSubclass(type);
        T started = Robolectric.buildActivity(target, next).setup().get();
        TestSupport.idle();
        return started;
    }

    private static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (View name : views(screen.findViewById(android.R.id.content), R.id.tv_menu_name)) {
            names.add(text(name));
        }
        return names;
    }

    /** Each listed item as name|price|veg or nonveg mark. */
    private static List<String> rows(Activity screen) {
        List<String> rows = new ArrayList<>();
        for (View name : views(screen.findViewById(android.R.id.content), R.id.tv_menu_name)) {
            // The name view's parent is taken as the row; a mark from any drawable other than veg
            // or nonveg is reported as "none".
            View row = (View) name.getParent();
            int mark = shadowOf(row.findViewById(R.id.iv_item_type).getBackground()).getCreatedFromResId();
            rows.add(text(row.findViewById(R.id.tv_menu_name)) + "|" + text(row.findViewById(R.id.tv_menu_price))
                    + "|" + (mark == R.drawable.veg ? "veg" : mark == R.drawable.nonveg ? "nonveg" : "none"));
        }
        return rows;
    }

    /**
     * Depth-first, adding a view before its children; gives an empty list when nothing has the id.
     */
    private static List<View> views(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
