/*
 * Exercises the cart kept in CartDatabase through the two menu screens and the cart screen. The
 * menu screens read their items from HomeActivity's static lists arrayListStarter and
 * arrayListColdDrink, which each test fills and tearDown() clears. Row buttons are pressed either
 * with performClick or, through tap(), with real touch events that a disabled view swallows.
 * cartRows() then reads the database back as "name xqty" pairs for comparison. setUp() saves a
 * signed-in customer whose name, phone and place the cart screen shows.
 */
package org.gartafen.androcafe.swaraj.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.gartafen.androcafe.swaraj.BillActivity;
import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.TestSupport;
import org.gartafen.androcafe.swaraj.categories.ColdDrinkActivity;
import org.gartafen.androcafe.swaraj.categories.StarterActivity;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.MenuModel;
import org.gartafen.androcafe.swaraj.model.ViewCart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Writes made by the test and by the screens meet in the same database, which lets the tests
     * change the cart behind a screen's back.
     */
    private CartDatabase cart;

    @Before
    public void setUp() {
        TestSupport.resetFirebase();
        TestSupport.signedIn("c1", "Asha", "Bhosle", "9876543210", "Pune");
        cart = new CartDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // These lists are static and outlive the activities, so clearing them keeps one test's
        // menu items out of the next.
        HomeActivity.arrayListStarter.clear();
        HomeActivity.arrayListColdDrink.clear();
    }

    /** A view of the list row at this position. */
    private static TextView row(Activity activity, int list, int position, int id) {
        RecyclerView recyclerView = activity.findViewById(list);
        // getChildAt counts laid-out children, which match list positions only while the list is
        // not scrolled.
        return recyclerView.getChildAt(position).findViewById(id);
    }

    /** A finger's tap: a disabled or unclickable view takes it without a click. */
    private static void tap(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Each event is at point (1,1) inside the view; a disabled view takes the pair without
            // calling its click listener.
            MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        TestSupport.idle();
    }

    private String cartRows() {
        StringBuilder rows = new StringBuilder();
        for (ViewCart item : cart.getAllData()) {
            // For example "Paneer Tikka x1 Lassi x2"; trim drops the trailing space, so an empty
            // cart gives "".
            rows.append(item.getItem_name()).append(" x").append(item.getQty()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void menuRowAddsToCartAndSnackbarOpensCart() {
        HomeActivity.arrayListStarter.add(new MenuModel("veg", "Paneer Tikka", 60));
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class).setup().get();
        // The starter screen shows its items in the list with id rl_menu_nonveg.
        int list = R.id.rl_menu_nonveg;

        // Tapping the quantity label while it reads ADD puts one of the item in the cart.
        row(starter, list, 0, R.id.tv_menu_qty).performClick();
        assertEquals("Paneer Tikka x1", cartRows());
        row(starter, list, 0, R.id.tv_add).performClick();
        assertEquals("Paneer Tikka x2", cartRows());
        row(starter, list, 0, R.id.tv_sub).performClick();
        assertEquals("Paneer Tikka x1", cartRows());
        // Minus at a quantity of 1 deletes the row from the cart, and the label goes back to ADD.
        row(starter, list, 0, R.id.tv_sub).performClick();
        assertEquals("", cartRows());
        assertEquals("ADD", row(starter, list, 0, R.id.tv_menu_qty).getText().toString());

        // Idling shows the Snackbar, whose action opens the cart screen.
        TestSupport.idle();
        starter.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(ViewCartActivity.class.getName(),
                shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coldDrinkRowChangesCart() {
        HomeActivity.arrayListColdDrink.add(new MenuModel("veg", "Lassi", 40));
        ColdDrinkActivity drinks = Robolectric.buildActivity(ColdDrinkActivity.class).setup().get();
        int list = R.id.rl_cold_drink;

        row(drinks, list, 0, R.id.tv_menu_qty).performClick();
        row(drinks, list, 0, R.id.tv_add).performClick();
        assertEquals("Lassi x2", cartRows());
        row(drinks, list, 0, R.id.tv_sub).performClick();
        row(drinks, list, 0, R.id.tv_sub).performClick();
        assertEquals("", cartRows());
    }

    @Test
    public void rowTapsOnMinusAndAddWorkFromEveryState() {
        HomeActivity.arrayListStarter.add(new MenuModel("veg", "Paneer Tikka", 60));
        HomeActivity.arrayListStarter.add(new MenuModel("nonveg", "Chicken Tikka", 90));
        HomeActivity.arrayListColdDrink.add(new MenuModel("veg", "Lassi", 40));
        HomeActivity.arrayListColdDrink.add(new MenuModel("veg", "Cola", 30));
        Activity[] screens = {Robolectric.buildActivity(StarterActivity.class).setup().get(),
                Robolectric.buildActivity(ColdDrinkActivity.class).setup().get()};
        int[] lists = {R.id.rl_menu_nonveg, R.id.rl_cold_drink};
        String[] first = {"Paneer Tikka", "Lassi"};
        String[] second = {"Chicken Tikka", "Cola"};

        for (int s = 0; s < screens.length; s++) {
            // Plus on a row that reads ADD adds one, just as a tap on the label does.
            tap(row(screens[s], lists[s], 1, R.id.tv_add));
            assertEquals(second[s] + " x1", cartRows());
            tap(row(screens[s], lists[s], 1, R.id.tv_sub));
            assertEquals("", cartRows());

            // Minus on a row that reads ADD leaves the cart unchanged.
            tap(row(screens[s], lists[s], 0, R.id.tv_sub));
            assertEquals("", cartRows());
            tap(row(screens[s], lists[s], 0, R.id.tv_menu_qty));
            tap(row(screens[s], lists[s], 0, R.id.tv_sub));
            assertEquals("ADD", row(screens[s], lists[s], 0, R.id.tv_menu_qty).getText().toString());
            // A second minus on ADD must also do nothing, without deleting anything or throwing.
            tap(row(screens[s], lists[s], 0, R.id.tv_sub));
            assertEquals("", cartRows());
            tap(row(screens[s], lists[s], 0, R.id.tv_menu_qty));
            assertEquals(first[s] + " x1", cartRows());
            // The item is taken out again because both screens share the cart, and the next
            // screen's check expects it empty.
            tap(row(screens[s], lists[s], 0, R.id.tv_sub));
        }
    }

    @Test
    public void menuRowsFollowTheCartChangedOnAnotherScreen() {
        HomeActivity.arrayListStarter.add(new MenuModel("veg", "Paneer Tikka", 60));
        HomeActivity.arrayListColdDrink.add(new MenuModel("veg", "Lassi", 40));
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class).setup().get();
        int list = R.id.rl_menu_nonveg;

        // The cart is emptied while the row shows 1: - leaves 0, and + adds again.
        tap(row(starter, list, 0, R.id.tv_menu_qty));
        cart.deleteData("Paneer Tikka");
        // The cart was emptied after the row showed 1, so minus finds nothing to remove and plus
        // then adds 1.
        tap(row(starter, list, 0, R.id.tv_sub));
        tap(row(starter, list, 0, R.id.tv_add));
        assertEquals("Paneer Tikka x1", cartRows());

        // Put in the cart while the row shows ADD: a tap on ADD counts on from the cart.
        tap(row(starter, list, 0, R.id.tv_sub));
        // The row reads ADD while the cart holds 3; tapping ADD counts on from the cart's 3 and
        // shows 4.
        cart.insertData("Paneer Tikka", 60, 3, "veg");
        tap(row(starter, list, 0, R.id.tv_menu_qty));
        assertEquals("4", row(starter, list, 0, R.id.tv_menu_qty).getText().toString());

        // Screens opened later show the cart's counts, and - and + go on from them.
        cart.insertData("Lassi", 40, 2, "veg");
        // A freshly built screen takes its counts from the cart: Paneer Tikka shows 4.
        starter = Robolectric.buildActivity(StarterActivity.class).setup().get();
        assertEquals("4", row(starter, list, 0, R.id.tv_menu_qty).getText().toString());
        tap(row(starter, list, 0, R.id.tv_sub));
        // Minus takes Paneer Tikka from 4 to 3, and plus on the new drinks screen takes Lassi from
        // 2 to 3.
        tap(row(Robolectric.buildActivity(ColdDrinkActivity.class).setup().get(), R.id.rl_cold_drink, 0, R.id.tv_add));
        assertEquals("Paneer Tikka x3 Lassi x3", cartRows());
    }

    @Test
    public void cartUnderMinimumShowsDialogAndEmptiedCartOpensEmptyCartOnce() {
        // 60 + 40 = 100, which is below the 150 minimum, so checkout must be refused.
        cart.insertData("Paneer Tikka", 60, 1, "veg");
        cart.insertData("Lassi", 40, 1, "veg");
        ViewCartActivity view = Robolectric.buildActivity(ViewCartActivity.class).setup().get();
        int list = R.id.rl_recent_order;
        // Row 1 is Lassi, the second item inserted.
        assertEquals("₹ 40", row(view, list, 1, R.id.tv_price).getText().toString());
        assertEquals("1", row(view, list, 1, R.id.tv_item_qty).getText().toString());
        assertEquals("Asha Bhosle", ((TextView) view.findViewById(R.id.tv_cust_name)).getText().toString());
        assertEquals("9876543210", ((TextView) view.findViewById(R.id.tv_cust_phone_no)).getText().toString());
        assertEquals("Pune", ((TextView) view.findViewById(R.id.tv_cust_address)).getText().toString());

        // The arrow and the text both check the minimum: each shows the dialog and starts nothing.
        for (int id : new int[]{R.id.iv_forward, R.id.tv_procced_to_payment}) {
            view.findViewById(id).performClick();
            TestSupport.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Minimum order is ₹150. Please add more items.",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
            assertNull(shadowOf(view).getNextStartedActivity());
        }

        // Lassi goes to 2, so its subtotal is 40 × 2 = 80.
        row(view, list, 1, R.id.tv_add).performClick();
        TestSupport.idle();
        assertEquals("80", row(view, list, 1, R.id.tv_subtotal).getText().toString());
        assertEquals("Paneer Tikka x1 Lassi x2", cartRows());
        row(view, list, 1, R.id.tv_sub).performClick();
        // Lassi drops back to 1 and Paneer Tikka (row 0) is removed, which makes Lassi row 0.
        row(view, list, 0, R.id.tv_sub).performClick();
        TestSupport.idle();
        assertEquals("Lassi x1", cartRows());
        // Removing the last item opens EmptyCartActivity, and the null check that follows shows it
        // was started only once.
        row(view, list, 0, R.id.tv_sub).performClick();
        TestSupport.idle();
        assertEquals("", cartRows());
        assertEquals(EmptyCartActivity.class.getName(),
                shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(view).getNextStartedActivity());

        // The "add more items" button sends the user back to HomeActivity.
        view.findViewById(R.id.tv_add_more_items).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(view).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void arrowAndTextBothOpenBillAtExactly150() {
        // 60 + 40 + 50 = 150, exactly the minimum, so checkout goes through.
        cart.insertData("Paneer Tikka", 60, 1, "veg");
        cart.insertData("Lassi", 40, 1, "veg");
        cart.insertData("Naan", 50, 1, "veg");
        for (int id : new int[]{R.id.iv_forward, R.id.tv_procced_to_payment}) {
            // A new cart screen is built for each button because a successful checkout finishes
            // the screen.
            ViewCartActivity view = Robolectric.buildActivity(ViewCartActivity.class).setup().get();
            view.findViewById(id).performClick();
            assertEquals(BillActivity.class.getName(),
                    shadowOf(view).getNextStartedActivity().getComponent().getClassName());
            assertTrue(view.isFinishing());
        }
    }
}
