/*
 * Tests the customer's order screens reached from HomeActivity's drawer: item 2 opens
 * OrderActivity and item 3 shows PastOrderFragement. Each test writes orders with the order helper
 * and opens the screen. It lets the main-Looper database events run, then reads list rows through
 * the adapter, the status text and the state progress bar. Only orders of the signed-in customer
 * c1 count, newest first. The status shown follows the newest of them as it changes, and stops
 * changing once the screen is destroyed.
 */
package org.gartafen.androcafe.swaraj.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.TestSupport;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.home.HomeFragment;
import org.gartafen.androcafe.swaraj.model.OrderData;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Drawer "my orders" (OrderActivity) and "past orders" (PastOrderFragement) of a customer. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        TestSupport.resetFirebase();
        // Registers Picasso's content provider so Picasso can start under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
        TestSupport.signedIn("c1", "Asha", "Bhosale", "5550100001", "Pune");
    }

    @Test
    public void myOrdersListsOwnOrdersNewestFirstWithNewestStatus() {
        // Orders are pushed in age order: AB3 is c1's newest, and c2's CD1, though newer than AB2,
        // must not be listed.
        order("AB1", "c2", 90, "Delivered");
        order("AB2", "c1", 120, "Delivered");
        order("CD1", "c2", 200, "On The Way");
        order("AB3", "c1", 300, "Confirmed");
        OrderActivity orders = myOrders();

        assertEquals(2, orders.rlPastOrder.getAdapter().getItemCount());
        // The date reads 2024-05-01 AB3 because the helper builds it from the id; the total
        // carries a rupee sign.
        assertEquals("AB3 | 2024-05-01 AB3 | 1) Tea -- 1 | ₹ 300 | Confirmed", row(orders.rlPastOrder, 0));
        assertTrue(row(orders.rlPastOrder, 1).startsWith("AB2 |"));
        // The status comes from AB3, not from c2's On The Way order; Confirmed is state 1 of the
        // bar.
        assertEquals("Your order is confirmed", orders.tvOrderStatus.getText().toString());
        assertEquals(1, orders.stateProgressBar.getCurrentStateNumber());

        orders.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusFollowsTheNewestOrderAsTheAdminMovesIt() {
        DatabaseReference placed = order("AB1", "c1", 300, "Order Request Sent");
        OrderActivity orders = myOrders();
        // Each row holds the status written, the text expected, the bar state and the first step
        // label: the three progress statuses reach states 1 to 3 under Confirmed, while Cancelled
        // goes back to state 1.
        String[][] steps = {
                {"Confirmed", "Your order is confirmed", "1", "Confirmed"},
                {"On The Way", "Your order is on the way", "2", "Confirmed"},
                {"Delivered", "Your order is delivered", "3", "Confirmed"},
                {"Cancelled", "Your order is cancelled", "1", "Cancelled"}};
        for (String[] step : steps) {
            placed.child("status").setValue(step[0]);
            // The write's event is posted to the main Looper and reaches the screen only after
            // idle.
            TestSupport.idle();
            assertEquals(step[1], orders.tvOrderStatus.getText().toString());
            assertEquals(Integer.parseInt(step[2]), orders.stateProgressBar.getCurrentStateNumber());
            assertEquals(step[3], orders.stateProgressBar.getStateDescriptionData()[0]);
        }
        assertArrayEquals(new String[] {"Cancelled", "", ""}, orders.stateProgressBar.getStateDescriptionData());
    }

    @Test
    public void leftOrdersScreenFollowsNoMoreStatus() {
        DatabaseReference placed = order("AB1", "c1", 300, "Confirmed");
        ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class).setup();
        TestSupport.idle();
        // Takes the screen down fully; the write after it must leave the text as it was.
        screen.pause().stop().destroy();
        placed.child("status").setValue("Delivered");
        TestSupport.idle();
        assertEquals("Your order is confirmed", screen.get().tvOrderStatus.getText().toString());
    }

    @Test
    public void customerWithoutOrdersSeesNoOrder() {
        // Only another customer's order exists, so c1 gets an empty list and the no-order labels.
        order("CD1", "c2", 200, "Confirmed");
        OrderActivity orders = myOrders();

        assertEquals(0, orders.rlPastOrder.getAdapter().getItemCount());
        assertEquals("You have no order yet", orders.tvOrderStatus.getText().toString());
        assertEquals("No order", orders.stateProgressBar.getStateDescriptionData()[0]);
    }

    @Test
    public void pastOrdersListsOwnOrdersAndBackReturnsHome() {
        order("AB1", "c1", 120, "Delivered");
        order("CD1", "c2", 200, "Confirmed");
        order("AB2", "c1", 300, "Confirmed");
        openHome();
        shadowOf((ListView) home.findViewById(R.id.navList)).performItemClick(3);
        TestSupport.idle();

        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.framelayout_home);
        RecyclerView list = ((PastOrderFragement) shown).rlPastOrder;
        assertEquals(2, list.getAdapter().getItemCount());
        // AB2 was pushed after AB1, and c2's CD1 is left out.
        assertTrue(row(list, 0).startsWith("AB2 |"));
        assertTrue(row(list, 1).startsWith("AB1 |"));

        home.onBackPressed();
        TestSupport.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout_home) instanceof HomeFragment);
    }

    /**
     * Push keys sort in creation order, so the call order here is the orders' age order; the date
     * is built from the id so each row's date can be told apart.
     */
    private DatabaseReference order(String id, String custId, int total, String status) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("orders").push();
        ref.setValue(new OrderData(id, custId, "5550100001", "N", "Pune", "1) Tea -- 1", total,
                "2024-05-01 " + id, status));
        return ref;
    }

    private void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
    }

    /** Drawer "my orders", then the OrderActivity it starts. */
    private OrderActivity myOrders() {
        openHome();
        shadowOf((ListView) home.findViewById(R.id.navList)).performItemClick(2);
        // Robolectric only records the start, so OrderActivity is built from that intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, next).setup().get();
        TestSupport.idle();
        return orders;
    }

    /** The row the list's adapter makes for a position: id | date | items | total | status. */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position) {
        // getAdapter returns a wildcard type, hence the unchecked cast needed to bind a holder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder of view type 0, bound to the position, shows that row's texts without a
        // layout pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        View v = holder.itemView;
        return text(v, R.id.tv_order_id) + " | " + text(v, R.id.tv_date) + " | " + text(v, R.id.tvlist)
                + " | " + text(v, R.id.tv_total) + " | " + text(v, R.id.tvStatus);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
