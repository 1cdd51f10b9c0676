/*
 * Drives the bill and payment screens under Robolectric. setUp has TestSupport reset Firebase and
 * sign in customer c1, then fills the cart with items worth 160. Each test builds BillActivity or
 * a payment screen, calls TestSupport.idle so pending Firebase callbacks run, and checks the shown
 * amounts, the next started activity or the stored orders. Screens are chained with follow, which
 * builds whatever screen the previous one started from that screen's own intent.
 */
package org.gartafen.androcafe.swaraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.Offer;
import org.gartafen.androcafe.swaraj.model.OrderData;
import org.gartafen.androcafe.swaraj.model.User;
import org.gartafen.androcafe.swaraj.payment.CancelOrderActivity;
import org.gartafen.androcafe.swaraj.payment.ConfirmOrderActivity;
import org.gartafen.androcafe.swaraj.payment.PaytmActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillTest {

    @Before
    public void setUp() {
        TestSupport.resetFirebase();
        // The signed-in customer c1; the confirmation screen later shows this name as "Asha
        // Bhosle".
        TestSupport.signedIn("c1", "Asha", "Bhosle", "9876543210", "Pune");
        CartDatabase cart = new CartDatabase(RuntimeEnvironment.getApplication());
        // The cart total is 160: 60 × 1 + 40 × 2 + 20 × 1, all veg.
        cart.insertData("Paneer Tikka", 60, 1, "veg");
        cart.insertData("Lassi", 40, 2, "veg");
        cart.insertData("Naan", 20, 1, "veg");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity that this one started, built and shown. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the next started intent off the queue, so a second call sees the one after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Builds the next screen with the same intent it was started with, so extras such as
        // paytmpay arrive as they would in the app.
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        // Lets the new screen's asynchronous Firebase callbacks run before its views are read.
        TestSupport.idle();
        return activity;
    }

    /** The payment service answering paid: only a test may make it do so. */
    @Implements(PaytmPGService.class)
    public static class PaidPaytm {
        /**
         * Replaces startPaymentTransaction when a test names this shadow: it skips the payment
         * service and answers at once with STATUS TXN_SUCCESS and no RESPMSG.
         */
        @Implementation
        protected void startPaymentTransaction(Context context, Map<String, String> params,
                                               PaytmPaymentTransactionCallback callback) {
            Bundle response = new Bundle();
            response.putString("STATUS", "TXN_SUCCESS");
            callback.onTransactionResponse(response);
        }
    }

    /**
     * Two offers, of 10 and 30 percent: only the first one pushed is used, so the discount is 10 %
     * of 160 = 16 and the amount to pay is 160 + 40 delivery + 20 packing − 16 = 204.
     */
    @Test
    public void billDiscountsFirstOffersPercent() {
        FirebaseDatabase.getInstance().getReference("offers").push().setValue(new Offer(10, "10 % off", ""));
        FirebaseDatabase.getInstance().getReference("offers").push().setValue(new Offer(30, "30 % off", ""));
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        TestSupport.idle();
        assertEquals("₹160", text(bill, R.id.tv_item_total));
        assertEquals("₹ 40", text(bill, R.id.tv_delivery_charges));
        assertEquals("₹ 20", text(bill, R.id.tv_packing_charges));
        assertEquals("₹16", text(bill, R.id.tv_discount));
        assertEquals("₹ 204", text(bill, R.id.tv_to_pay));

        // Paying by Paytm passes the final amount, 204, on in the paytmpay extra.
        bill.findViewById(R.id.li_paytm).performClick();
        assertEquals(204, shadowOf(bill).getNextStartedActivity().getIntExtra("paytmpay", -1));
    }

    /**
     * With no offers there is no discount: 160 + 40 + 20 = 220, and the payment screen shows the
     * same amount.
     */
    @Test
    public void paytmUnpaidShowsCancelAndTryAgainGoesHome() {
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        TestSupport.idle();
        assertEquals("₹ 220", text(bill, R.id.tv_to_pay));
        bill.findViewById(R.id.li_paytm).performClick();
        PaytmActivity paytm = follow(bill, PaytmActivity.class);
        assertEquals("₹ 220", text(paytm, R.id.tv_paytm_amount));

        // Without the PaidPaytm shadow the payment does not report TXN_SUCCESS, so PaytmActivity
        // opens CancelOrderActivity and finishes itself.
        CancelOrderActivity cancel = follow(paytm, CancelOrderActivity.class);
        assertTrue(paytm.isFinishing());
        // The try-again button leads back to HomeActivity.
        cancel.findViewById(R.id.tryagain).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * instrumentedPackages lets Robolectric shadow the Paytm SDK class, which lies outside the
     * app's own packages.
     */
    @Test
    @Config(shadows = PaidPaytm.class, instrumentedPackages = "com.paytm.pgsdk")
    public void paytmPaidConfirmsOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaytmActivity.class).putExtra("paytmpay", 220);
        PaytmActivity paytm = Robolectric.buildActivity(PaytmActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals(ConfirmOrderActivity.class.getName(),
                shadowOf(paytm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cashOnDeliveryNotifiesAdminSavesOrderAndReturnsHome() throws Exception {
        // A local HTTP server receives the push message; the app posts to the URL in fcm.send.url
        // with the key from fcm.server.key.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse());
        server.start();
        System.setProperty("fcm.send.url", server.url("/fcm/send").toString());
        System.setProperty("fcm.server.key", "server-key");
        // An admin account whose token, admin-token, is where the order notification must be sent.
        FirebaseDatabase.getInstance().getReference("signup").push()
                .setValue(new User("a1", "admin", "Diner", "5550100123", "pw", "Pune", "admin-token"));
        try {
            BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
            // Cash on delivery confirms with a toast straight away, before any Firebase callback
            // has run.
            bill.findViewById(R.id.li_cash_on_Delivery).performClick();
            assertEquals("Your Order is Placed..", ShadowToast.getTextOfLatestToast());
            TestSupport.idle();
            // Waits up to 10 seconds for the notification request and returns null on timeout.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            // The notification must be a POST whose Authorization is "key=" plus the server key,
            // with a body addressed to the admin token.
            assertEquals("POST", request.getMethod());
            assertEquals("key=server-key", request.getHeader("Authorization"));
            assertEquals("{\"to\":\"admin-token\",\"notification\":{\"title\":\"Demo Diner\","
                    + "\"body\":\"Your order has been placed successfully\"}}", request.getBody().readUtf8());

            ConfirmOrderActivity confirm = follow(bill, ConfirmOrderActivity.class);
            List<OrderData> orders = orders();
            assertEquals(1, orders.size());
            OrderData order = orders.get(0);
            // The order id must have the shape AB987, two digits, a dash, two digits, a space, two
            // digits, a colon, two digits and then one to three digits; on failure the message
            // shows the actual id.
            assertTrue(order.getId(), order.getId().matches("AB987\\d\\d-\\d\\d \\d\\d:\\d\\d\\d{1,3}"));
            assertEquals("Order Request Sent", order.getStatus());
            // The saved total is the item total, 160, without delivery or packing charges.
            assertEquals(160, order.getTotal());
            assertEquals(order.getId(), text(confirm, R.id.cnfrm_order_id));
            assertEquals("Asha Bhosle", text(confirm, R.id.order_person_name));
            // Placing the order empties the cart.
            assertTrue(new CartDatabase(confirm).getAllData().isEmpty());

            Intent home = null;
            // Polls up to 200 times with 50 ms pauses, about 10 seconds in all, for the
            // confirmation screen to move on to HomeActivity by itself.
            for (int i = 0; i < 200 && home == null; i++) {
                Thread.sleep(50);
                home = shadowOf(confirm).getNextStartedActivity();
            }
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

            // Another account signing up later places no second order.
            FirebaseDatabase.getInstance().getReference("signup").push()
                    .setValue(new User("c2", "Ravi", "Kale", "9000000000", "pw", "Mumbai", "t2"));
            TestSupport.idle();
            // A later write under "signup" must not make the bill screen start anything new, so
            // the order flow has not rerun.
            assertNull(shadowOf(bill).getNextStartedActivity());
        } finally {
            server.shutdown();
            // Cleared so later tests do not post to this server after it has shut down.
            System.clearProperty("fcm.send.url");
            System.clearProperty("fcm.server.key");
        }
    }

    /**
     * Builds ConfirmOrderActivity without a bill; rotating recreates it, and the recreated screen
     * must reuse the stored order instead of saving another.
     */
    @Test
    public void rotatingConfirmationPlacesNoSecondOrder() {
        ActivityController<ConfirmOrderActivity> confirm = Robolectric.buildActivity(ConfirmOrderActivity.class).setup();
        String id = text(confirm.get(), R.id.cnfrm_order_id);
        Configuration landscape = new Configuration(confirm.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        confirm.configurationChange(landscape);
        assertEquals(1, orders().size());
        // The order id is kept in preferences under ConfirmOrderActivity.ORDER, and the recreated
        // screen shows that same id.
        assertEquals(id, TestSupport.prefs().getString(ConfirmOrderActivity.ORDER, null));
        assertEquals(id, text(confirm.get(), R.id.cnfrm_order_id));
    }

    private static List<OrderData> orders() {
        final List<OrderData> orders = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference("orders").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    orders.add(child.getValue(OrderData.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // A single read of all orders; idle runs its callback before this returns, so the list is
        // already filled when it is handed back.
        TestSupport.idle();
        return orders;
    }
}
