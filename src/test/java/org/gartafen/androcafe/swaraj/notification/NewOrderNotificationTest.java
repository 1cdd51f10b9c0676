/*
 * Checks MyNewAdminService, which an admin's HomeActivity schedules through an alarm and which
 * posts a notification when an order appears after it started. The first test fires the alarm's
 * PendingIntent, builds the started service from the recorded intent and waits on the service's
 * counter to know a tick has run. Because the service counts on a java.util.Timer thread, the
 * tests wait on the wall clock, and stopTimer cancels that Timer by reflection after each test.
 */
package org.gartafen.androcafe.swaraj.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.util.Timer;

import org.gartafen.androcafe.swaraj.TestSupport;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.OrderData;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NewOrderNotificationTest {

    /**
     * Set by each test so stopTimer can cancel its Timer; stays null if a test builds no service.
     */
    private MyNewAdminService service;

    @Before
    public void setUp() {
        TestSupport.resetFirebase();
    }

    /** The service's Timer would go on ticking into later tests. */
    @After
    public void stopTimer() throws Exception {
        if (service != null) {
            // The Timer sits in a private field, so it is read by reflection.
            Field timer = MyNewAdminService.class.getDeclaredField("timer");
            timer.setAccessible(true);
            ((Timer) timer.get(service)).cancel();
        }
    }

    @Test
    public void adminHomeStartsServiceThatNotifiesOnlyOfNewOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An admin is signed in and order o1 exists before the service starts.
        TestSupport.signedIn("a1", "admin", "Desk", "5550100123", "Main Road");
        putOrder("o1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestSupport.idle();

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Firing the PendingIntent the home screen scheduled starts the service, which the shadow
        // application records.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        TestSupport.idle();
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(MyNewAdminService.class, started).create().startCommand(0, 1).get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // The first tick sees only o1, which already existed, so nothing is posted.
        awaitTick();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // A new order makes the next tick post exactly one notification.
        putOrder("o2");
        awaitTick();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("New Order received", shadowOf(shadowOf(notifications).getAllNotifications().get(0))
                .getContentText().toString());
    }

    @Test
    public void aSecondStartAndTheEndLeaveNoTimerTicking() throws Exception {
        // Two start commands and then destroy: the counter must not move over the next 2.5 s, so
        // neither start leaves a Timer running.
        ServiceController<MyNewAdminService> controller = Robolectric.buildService(MyNewAdminService.class)
                .create().startCommand(0, 1).startCommand(0, 2);
        service = controller.get();
        controller.destroy();
        // The 200 ms pause lets a tick already running finish before the baseline count is read.
        Thread.sleep(200);
        int ticks = service.counter;
        Thread.sleep(2500);
        assertEquals(ticks, service.counter);
    }

    private static void putOrder(String id) {
        FirebaseDatabase.getInstance().getReference("orders").push().setValue(new OrderData(id, "c1",
                "5550000001", "Asha", "Lane 1", "Tea x1", 160, "2026-01-05 10:30", "Order Request Sent"));
    }

    /** Waits (at most 5 s) for the service's next count of the orders, then runs its result. */
    private void awaitTick() throws InterruptedException {
        // Returns either way after 5 s, so a tick that never comes fails the next assertion
        // instead of hanging the test.
        int ticks = service.counter;
        long end = System.currentTimeMillis() + 5000;
        while (service.counter == ticks && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        TestSupport.idle();
    }
}
