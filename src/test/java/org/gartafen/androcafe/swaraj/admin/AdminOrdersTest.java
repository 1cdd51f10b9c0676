/*
 * Drives the admin's side of the app against Firebase under Robolectric: signing in as the admin,
 * the three order tabs, and the switches that change an order's status. order() pushes orders
 * under "orders" and idles the main Looper so the tabs' listeners run. tab() selects a tab in the
 * ViewPager and finds its fragment by tag, and rows() forces a tall layout so every list row
 * exists as a child. stored() reads back each order's id and status in key order. The field home
 * is set by the sign-in test or openAdminHome(), and tab() and row() need it, so one of them must
 * run first.
 */
package org.gartafen.androcafe.swaraj.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gartafen.androcafe.swaraj.ProfileFragment;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.TestSupport;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.OrderData;
import org.gartafen.androcafe.swaraj.model.User;
import org.gartafen.androcafe.swaraj.order.OrderActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminOrdersTest {

    /**
     * The activity opened by the current test; tab(), row() and the drawer steps read from it.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // Starts each test with an empty database, so the order counts and key orders below hold.
        TestSupport.resetFirebase();
    }

    @Test
    public void adminSignInOpensAdminHomeWithOrderTabs() {
        // The stored account has first name "admin", the same as the preferences openAdminHome()
        // saves, and this test expects it to reach the admin home.
        FirebaseDatabase.getInstance().getReference("signup").child("-LfJlOKxqSKt9Y8Y9sc6")
                .setValue(new User("a1", "admin", "Desk", "5550100123", "secret", "Main Road", ""));
        // Only the screen size and language are saved, so the login begins with no customer
        // stored.
        TestSupport.prefs().edit().putString(SplashActivity.SCREENSIZE, "normal")
                .putString(HomeActivity.LANGUAGE, "en").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_phoneno)).setText("5550100123");
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret");
        // The idle that follows runs the Firebase lookup and its listeners; only then has the
        // login started the next screen.
        login.findViewById(R.id.btn_sign_in).performClick();
        TestSupport.idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        // Home is built from the login's intent, so whatever the login passed in it is what
        // decides the admin layout.
        home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TestSupport.idle();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout_home) instanceof AdminFragment);
        assertTrue(tab(0) instanceof TakeOrderFragment);
        assertTrue(tab(1) instanceof PastOrderFragemnt);
        assertTrue(tab(2) instanceof AdminCanceledOrder);
        ListView drawer = home.findViewById(R.id.navList);
        // The admin's drawer has 3 entries, against 8 for a customer.
        assertEquals(3, drawer.getCount());

        // Back from the profile returns to the admin home.
        shadowOf(drawer).performItemClick(0);
        TestSupport.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout_home) instanceof ProfileFragment);
        // Back from the profile must bring AdminFragment back rather than leave the activity.
        home.onBackPressed();
        TestSupport.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout_home) instanceof AdminFragment);

        // Back twice on the admin home leaves the app, as on the customer's home.
        home.onBackPressed();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void adminConfirmsTodaysOrderAndCustomerSeesIt() {
        openAdminHome();
        order("o1", "c1", AdminFragment.date, "Order Request Sent");
        order("o2", "c2", AdminFragment.date1, "Order Request Sent");
        // This order's date is neither AdminFragment.date nor date1, so the take-order tab counts
        // 2 orders, not 3.
        order("o3", "c3", "2020-03-01", "Order Request Sent");

        assertEquals("2 Orders", ((TextView) tab(0).getView().findViewById(R.id.tv_got_order)).getText().toString());
        // The expected rows run o2 then o1, the reverse of the order they were pushed.
        assertEquals(Arrays.asList("o2", "o1"), ids(tab(0)));
        // Turning the confirm switch on writes the status "Confirmed".
        click("o1", R.id.swich_confirm_order);

        // o1 now comes last in key order, so the status change stored it under a newer push key
        // instead of the key it was pushed with.
        assertEquals(Arrays.asList("o2:Order Request Sent", "o3:Order Request Sent", "o1:Confirmed"), stored());
        // The preferences now name customer c1, so OrderActivity loads c1's order and shows the
        // status the admin wrote.
        TestSupport.signedIn("c1", "Asha", "K", "5550000001", "Lane 1");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        TestSupport.idle();
        assertEquals(orders.getString(R.string.string_status_confirmed),
                ((TextView) orders.findViewById(R.id.tv_order_status)).getText().toString());
    }

    @Test
    public void switchesOnWriteTheirStatusAndOffStepBack() {
        openAdminHome();
        order("new", "c1", AdminFragment.date, "Order Request Sent");
        order("conf", "c2", AdminFragment.date, "Confirmed");
        order("way", "c3", AdminFragment.date1, "On The Way");
        order("done", "c4", AdminFragment.date, "Delivered");
        order("gone", "c5", AdminFragment.date, "Cancelled");

        // Each switch turned on writes its own status: cancel gives Cancelled, on-the-way gives On
        // The Way, delivered gives Delivered.
        click("new", R.id.swich_cancel_order);
        click("conf", R.id.swich_on_the_way);
        click("way", R.id.swich_delivered_order);
        // The three changed orders move to the end in the order they were clicked, by the same
        // rewrite under new keys.
        assertEquals(Arrays.asList("done:Delivered", "gone:Cancelled", "new:Cancelled", "conf:On The Way",
                "way:Delivered"), stored());

        // Turning a checked switch off steps the status back one stage: Cancelled becomes Order
        // Request Sent, On The Way becomes Confirmed, and Delivered becomes On The Way.
        click("new", R.id.swich_cancel_order);
        click("conf", R.id.swich_on_the_way);
        click("way", R.id.swich_delivered_order);
        click("done", R.id.swich_delivered_order);
        click("gone", R.id.swich_cancel_order);
        // All five were rewritten, so they now stand in click order: new, conf, way, done, gone.
        assertEquals(Arrays.asList("new:Order Request Sent", "conf:Confirmed", "way:On The Way",
                "done:On The Way", "gone:Order Request Sent"), stored());
        // conf is Confirmed, so its confirm switch is on; turning it off gives Order Request Sent,
        // and the rewrite puts it last at index 4.
        click("conf", R.id.swich_confirm_order);
        assertEquals("conf:Order Request Sent", stored().get(4));
    }

    @Test
    public void scrollingTheOrdersChangesNoOrder() {
        openAdminHome();
        // i % 5 gives two orders of each status across the ten, so recycled rows are bound with
        // every status.
        String[] statuses = {"Delivered", "Confirmed", "Cancelled", "On The Way", "Order Request Sent"};
        for (int i = 0; i < 10; i++) {
            order("o" + i, "c" + i, AdminFragment.date, statuses[i % 5]);
        }
        // Taken before scrolling, so the final check shows that binding rows wrote nothing back to
        // the database.
        List<String> before = stored();
        RecyclerView list = tab(0).getView().findViewById(R.id.rl_admin_take_order);
        for (int i = 0; i < 20; i++) {
            // Ten steps of 200 px down, then ten back up, rebind recycled rows; each visible row's
            // cancel and delivered switches must match its own status text and not a state left
            // over from the row it replaced.
            list.scrollBy(0, i < 10 ? 200 : -200);
            TestSupport.idle();
            for (int j = 0; j < list.getChildCount(); j++) {
                View row = list.getChildAt(j);
                String status = ((TextView) row.findViewById(R.id.tvStatus)).getText().toString();
                assertEquals(status.equals("Cancelled"), ((Switch) row.findViewById(R.id.swich_cancel_order)).isChecked());
                assertEquals(status.equals("Delivered"), ((Switch) row.findViewById(R.id.swich_delivered_order)).isChecked());
            }
        }
        assertEquals(before, stored());
    }

    @Test
    public void scrollingRightAfterACancelLeavesTheOtherOrdersSwitchable() {
        openAdminHome();
        for (int i = 0; i < 10; i++) {
            order("o" + i, "c" + i, AdminFragment.date, "Order Request Sent");
        }
        RecyclerView list = tab(0).getView().findViewById(R.id.rl_admin_take_order);
        // The list runs in reverse push order (see the o2, o1 check), so the first child is o9.
        // Its cancel is clicked without idling, so the write's listeners have not run when
        // scrolling starts.
        list.getChildAt(0).findViewById(R.id.swich_cancel_order).performClick();
        for (int i = 0; i < 10; i++) {
            // No idle between steps: the rows are rebound while the cancel is still pending, and
            // only o9's confirm switch may end up disabled.
            list.scrollBy(0, 200);
            for (int j = 0; j < list.getChildCount(); j++) {
                View row = list.getChildAt(j);
                assertTrue(text(row, R.id.tv_order_id).equals("o9") || row.findViewById(R.id.swich_confirm_order).isEnabled());
            }
        }
    }

    @Test
    public void tabsFollowTheOrdersOnlyWhileTheirViewsLive() {
        openAdminHome();
        // References are kept to all three tab fragments so their lists can be checked after the
        // pager or the screen has moved on.
        TakeOrderFragment orders = (TakeOrderFragment) tab(0);
        PastOrderFragemnt past = (PastOrderFragemnt) tab(1);
        AdminCanceledOrder cancelled = (AdminCanceledOrder) tab(2);
        order("o1", "c1", AdminFragment.date, "Cancelled");
        // tab(2) was selected last, so the take-order fragment's list does not take o1; selecting
        // tab(0) again shows its rows with o1.
        assertTrue(orders.arrayList.isEmpty());
        assertEquals(Arrays.asList("o1"), ids(tab(0)));
        order("o2", "c2", AdminFragment.date, "Cancelled");
        // With tab 0 showing, the cancelled tab keeps only o1 and does not take o2.
        assertEquals(1, cancelled.arrayList.size());
        // The profile replaces the admin fragment, so no tab's view is left, and the past tab does
        // not take the order pushed next.
        shadowOf((ListView) home.findViewById(R.id.navList)).performItemClick(0);
        TestSupport.idle();
        order("o3", "c3", "2020-03-01", "Delivered");
        assertTrue(past.arrayList.isEmpty());
    }

    @Test
    public void pastTabListsOtherDaysAndCancelledTabCancelledOrders() {
        openAdminHome();
        order("old", "c1", "2020-03-01", "Delivered");
        order("today", "c2", AdminFragment.date, "Cancelled");
        order("older", "c3", "2020-02-27", "Cancelled");
        order("yday", "c4", AdminFragment.date1, "Confirmed");

        // The past tab shows orders dated on neither AdminFragment.date nor date1, whatever their
        // status, in reverse push order; "today" and "yday" are left out.
        assertEquals(Arrays.asList("older", "old"), ids(tab(1)));
        // The cancelled tab shows cancelled orders of any day, again in reverse push order:
        // "today" was pushed before "older".
        assertEquals(Arrays.asList("older", "today"), ids(tab(2)));
        View row = rows(tab(1)).get(1);
        // Each value follows from order("old", "c1", ...): phone "555c1", name and address from
        // the customer id, time " 10:30", and total 180 shown as "₹ 180".
        assertEquals(Arrays.asList("old", "Name c1", "555c1", "Lane c1", "2020-03-01 10:30", "Delivered",
                "₹ 180", "Tea x2"), Arrays.asList(text(row, R.id.tv_order_id), text(row, R.id.tv_name),
                text(row, R.id.tv_phone), text(row, R.id.tv_order_address), text(row, R.id.tv_date),
                text(row, R.id.tvStatus), text(row, R.id.tv_total), text(row, R.id.tvlist)));
    }

    private void openAdminHome() {
        TestSupport.signedIn("a1", "admin", "Desk", "5550100123", "Main Road");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
    }

    /** Puts an order of this day under "orders", as a placed order is written. */
    private void order(String id, String custId, String day, String status) {
        // push() gives each order a new key that sorts after earlier ones, which is the key order
        // stored() reports.
        FirebaseDatabase.getInstance().getReference("orders").push().setValue(new OrderData(id, custId,
                "555" + custId, "Name " + custId, "Lane " + custId, "Tea x2", 180, day + " 10:30", status));
        // Idling delivers the new child to every listening tab before the test looks at the rows.
        TestSupport.idle();
    }

    /** The fragment of the admin's tab, shown as when the admin picks it. */
    private Fragment tab(int index) {
        Fragment admin = home.getSupportFragmentManager().findFragmentById(R.id.framelayout_home);
        ((ViewPager) admin.getView().findViewById(R.id.viewPager_admin)).setCurrentItem(index);
        TestSupport.idle();
        for (Fragment fragment : admin.getChildFragmentManager().getFragments()) {
            if (fragment.getTag().endsWith(":" + index)) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + index);
    }

    /** Every row of the tab's list, laid out tall enough to show them all. */
    private static List<View> rows(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rl_admin_take_order);
        // An exact 1000 by 20000 px layout gives every row room, so each order has a child view;
        // otherwise only the rows that fit on screen would exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> ids(Fragment tab) {
        List<String> ids = new ArrayList<>();
        for (View row : rows(tab)) {
            ids.add(text(row, R.id.tv_order_id));
        }
        return ids;
    }

    private View row(String id) {
        // Only the take-order tab is searched, so click() works only on orders that tab lists.
        for (View row : rows(tab(0))) {
            if (text(row, R.id.tv_order_id).equals(id)) {
                return row;
            }
        }
        throw new AssertionError("no row " + id);
    }

    private void click(String id, int switchId) {
        row(id).findViewById(switchId).performClick();
        // Idling lets the status write and the listeners it fires finish before the next check or
        // click.
        TestSupport.idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** "id:status" of each child under "orders", in key order (oldest first). */
    private static List<String> stored() {
        final List<String> stored = new ArrayList<>();
        // The single-value listener fires only when the main Looper runs; the idle below makes
        // that happen before the list is returned, and without it the list would be empty.
        FirebaseDatabase.getInstance().getReference("orders").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Children come in key order, so an order rewritten under a new key moves to the
                // end.
                for (DataSnapshot child : snapshot.getChildren()) {
                    OrderData order = child.getValue(OrderData.class);
                    stored.add(order.getId() + ":" + order.getStatus());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        TestSupport.idle();
        return stored;
    }
}
