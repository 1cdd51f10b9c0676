/*
 * Checks that placing an order through ConfirmOrderActivity sets an alarm whose receiver starts
 * MyOrderService, and that the service then posts a notification for each status written to that
 * order. Statuses are written straight to the database. The service's timer thread picks them up,
 * and database events run on the main Looper. A second test checks that restarting and then
 * destroying the service stops its counter.
 */
package org.gartafen.androcafe.swaraj.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.TestSupport;
import org.gartafen.androcafe.swaraj.model.OrderData;
import org.gartafen.androcafe.swaraj.payment.ConfirmOrderActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** After an order is placed, the customer is notified of each status the admin gives it. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Empties the shared database so orders from earlier tests are gone, then signs in
        // customer c1.
        TestSupport.resetFirebase();
        TestSupport.signedIn("c1", "Asha", "Bhosale", "5550100001", "Pune");
    }

    @Test
    public void placedOrderIsWatchedAndEachNewStatusNotified() throws Exception {
        // An earlier order by another customer; lastOrder has to pass it to reach the order placed
        // below.
        FirebaseDatabase.getInstance().getReference("orders").push()
                .setValue(new OrderData("CD1", "c2", "5550100002", "C D", "Pune", "1) Tea -- 1", 10, "2024-05-01 10:00", "Delivered"));
        // A cart row for Tea, so the confirm screen has an item to place.
        new CartDatabase(app).insertData("Tea", 10, 2, "veg");
        Robolectric.buildActivity(ConfirmOrderActivity.class).setup();
        TestSupport.idle();
        DatabaseReference placed = lastOrder();

        // The alarm set at the order goes off: its receiver starts the service.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Fires the PendingIntent of the alarm set when the order was placed.
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        TestSupport.idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyOrderService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start, so the service is built from the captured intent and
        // started by hand.
        MyOrderService service = Robolectric.buildService(MyOrderService.class, started).create().startCommand(0, 1).get();
        try {
            String[][] steps = {
                    {"Confirmed", "Your order is confirmed"},
                    {"On The Way", "Your order is on the way"},
                    {"Delivered", "Your order is delivered"}};
            for (String[] step : steps) {
                placed.child("status").setValue(step[0]);
                assertEquals(step[1], awaitNotification(step[0]));
            }
        } finally {
            // The Timer runs on its own thread; it is cancelled through the private field, even
            // after a failed assertion, so it stops ticking before later tests.
            Field timer = MyOrderService.class.getDeclaredField("timer");
            timer.setAccessible(true);
            ((Timer) timer.get(service)).cancel();
        }
    }

    @Test
    public void aSecondStartAndTheEndLeaveNoTimerTicking() throws Exception {
        ServiceController<MyOrderService> controller = Robolectric.buildService(MyOrderService.class)
                .create().startCommand(0, 1).startCommand(0, 2);
        controller.destroy();
        // Lets a tick already under way finish before the counter is read.
        Thread.sleep(200);
        int ticks = controller.get().counter;
        Thread.sleep(2500);
        // After 2.5 more seconds the counter must not have moved, so neither start left a timer
        // running.
        assertEquals(ticks, controller.get().counter);
    }

    private DatabaseReference lastOrder() {
        // A one-element array, since the anonymous listener cannot assign a local variable.
        final DatabaseReference[] last = new DatabaseReference[1];
        FirebaseDatabase.getInstance().getReference("orders").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Children come in key order and a later push key sorts after every earlier one,
                // so the loop ends on the newest order.
                for (DataSnapshot child : snapshot.getChildren()) {
                    last[0] = child.getRef();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The event is posted to the main Looper; until it runs, last[0] stays null.
        TestSupport.idle();
        return last[0];
    }

    /** Runs the service's timer checks (its own thread, events on the main Looper) until it has seen the status. */
    private String awaitNotification(String status) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, until the service has stored the status;
        // if it never does, the notification is read anyway.
        for (int i = 0; i < 100 && !status.equals(TestSupport.prefs().getString(ConfirmOrderActivity.ORDERSTAT, null)); i++) {
            Thread.sleep(50);
            // The sleep gives the timer thread time to check, and idleFor runs the database events
            // on the main Looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        // Null when notification id 0 was never posted.
        return notification == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
