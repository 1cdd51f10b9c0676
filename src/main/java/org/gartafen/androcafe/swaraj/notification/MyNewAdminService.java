/*
 * Watches the Firebase "orders" node and posts a notification when the number of orders grows.
 * onStartCommand opens the "Order" preferences, stores the current order count as a baseline
 * through getOrderCount, and starts a Timer that calls checkOrder once a second. Each check reads
 * all orders once and compares their count with the stored "Cnt" value; a higher count is stored
 * and notified. Because the count lives in preferences, it outlives restarts of the service.
 * onTaskRemoved restarts the service and schedules repeated restarts through AlarmManager.
 */
package org.gartafen.androcafe.swaraj.notification;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.OrderData;

public class MyNewAdminService extends Service {
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Shared by both listeners and cleared at the start of each callback; only its size is ever
     * used.
     */
    ArrayList<OrderData> arrayList = new ArrayList<>();
    OrderData orderData;
    int counter = 0;
    NotificationManager alarmNotificationManager;
    /**
     * Key under which the order count is stored, as a decimal string, in the preferences file
     * named by ORDER.
     */
    public static String ORDER_CNT = "Cnt";

    public static String ORDER = "Order";
    SharedPreferences sharedPreferencesOrder;
    Context context;

    public MyNewAdminService() {
    }

    /**
     * Only stores the context; the system creates the service through the no-argument constructor.
     */
    public MyNewAdminService(Context applicationContext) {
        this.context = applicationContext;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Must be set before getOrderCount and the timer run, because both of their callbacks
        // write through this field.
        sharedPreferencesOrder = getSharedPreferences(ORDER, Context.MODE_PRIVATE);
        // The read is asynchronous. If its callback arrives before the first check's callback,
        // orders added while the service was stopped become the baseline instead of triggering a
        // notification.
        getOrderCount();
        Log.i(MyAdminBroadcastReceiver.class.getSimpleName(), "Admin Service Starts!");
        // Every start command creates a new Timer; the earlier one is cancelled.
        if (timer != null) {
            timer.cancel();
        }
        // A cancelled Timer rejects new tasks with IllegalStateException, so every start needs a
        // fresh one.
        timer = new Timer();
        startTimer();
        // START_STICKY asks the system to recreate the service if its process is killed, which
        // runs onStartCommand again and so builds a new timer.
        return START_STICKY;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Requires timer to be set; onStartCommand creates it just before calling this method.
     */
    private void startTimer() {
        //initialize the TimerTask's job
        initializeTimerTask();
        //schedule the timer, after the first 1000ms the TimerTask will run every second

        timer.schedule(timerTask, 1000, 1000);

    }

    /**
     * it sets the timer task that checks the orders and logs the counter on every tick
     */
    public void initializeTimerTask() {
        // A TimerTask can be scheduled only once, so a new one is built on every start.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread. checkOrder only starts a read and returns, so
                // the next tick may start another read before this one's callback arrives.
                checkOrder();
                Log.i("in time", "in timer++" + (counter++));
            }
        };
    }


    /**
     * Sets the baseline: stores the current number of children under "orders" as "Cnt",
     * overwriting any earlier value.
     */
    private void getOrderCount() {
        DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
        DatabaseReference orderRef = rootRef.child("orders");

        ValueEventListener eventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                arrayList.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    Log.d("response", "menus_ser");
                    orderData = ds.getValue(OrderData.class);
                    // Only the id is copied; each list entry exists just to be counted.
                    OrderData model = new OrderData(orderData.getId(), null, null, null,
                            null, null, 0, null, null);
                    arrayList.add(model);
                    System.out.println("Order : " + orderData.getId());

                }
                int count = arrayList.size();
                SharedPreferences.Editor editor = sharedPreferencesOrder.edit();
                editor.putString(ORDER_CNT, String.valueOf(count));
                // commit writes synchronously, so the new count is saved before the callback
                // returns.
                editor.commit();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.e("response", "onCancelled", databaseError.toException());
            }
        };
        orderRef.addListenerForSingleValueEvent(eventListener);
    }

    /**
     * Reads all orders once per call and compares their count with the stored "Cnt" value.
     */
    private void checkOrder() {

        DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
        DatabaseReference orderRef = rootRef.child("orders");

        ValueEventListener eventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                arrayList.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    Log.d("response", "menus_ser");
                    orderData = ds.getValue(OrderData.class);
                    OrderData model = new OrderData(orderData.getId(), null, null, null,
                            null, null, 0, null, null);
                    arrayList.add(model);
                    System.out.println("Order : " + orderData.getId());


                }
                int count = arrayList.size();


                System.out.println("Order list cnt : " + arrayList.size());

                // On the first check ever, when the key does not exist yet, the count is only
                // stored and no notification is sent.
                if (sharedPreferencesOrder.contains(ORDER_CNT)) {
                    // The value is always written with String.valueOf(int), so it parses back to
                    // an int.
                    int s = Integer.parseInt(sharedPreferencesOrder.getString(ORDER_CNT, null));
                    System.out.println("s : " + s + " aa  " + arrayList.size());
                    // When the count is unchanged, nothing is written or sent.
                    if (s == arrayList.size()) {
                        System.out.println("Count size  " + arrayList.size());
                    } else {
                        // Only growth sends a notification. Example: stored 5, now 7; 7 > 5, so
                        // "7" is stored and one notification goes out. A drop to 4 writes nothing,
                        // so "Cnt" stays 5; a rise back to 5 then sends nothing, and the next
                        // notification comes at 6.
                        if (arrayList.size() > s) {
                            SharedPreferences.Editor editor = sharedPreferencesOrder.edit();
                            editor.putString(ORDER_CNT, String.valueOf(count));
                            editor.commit();
                            System.out.println("Count " + arrayList.size());
                            Log.i("in timer", "in timer ++++  ");
                            sendNotification();

                        }
                    }


                } else {
                    SharedPreferences.Editor editor = sharedPreferencesOrder.edit();
                    editor.putString(ORDER_CNT, String.valueOf(count));
                    editor.commit();

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.e("response", "onCancelled", databaseError.toException());
            }
        };
        orderRef.addListenerForSingleValueEvent(eventListener);
    }


    private void sendNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android 8.0 (API 26). Creating a channel with an
        // id that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("myChannelId", "My Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
        // Tapping the notification opens HomeActivity. Request code 0 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent for every notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this, "myChannelId")
                .setSmallIcon(R.drawable.logo1)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo1))
                .setContentTitle("Demo Restaurant")
                .setContentText("New Order received")
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentIntent(pendingIntent);

        // A fixed id means each new notification replaces the previous one instead of adding
        // another.
        int mNotificationId = 0;
// Builds the notification and issues it.
        notificationManager.notify(mNotificationId, mNotifyBuilder.build());


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks; otherwise the Timer thread would keep running checks after the
        // service is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        Log.i("Exit", "OnDestroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        startService(new Intent(this, MyNewAdminService.class));
        Intent restartService = new Intent(getApplicationContext(), this.getClass());

        // Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier restart PendingIntent.
        PendingIntent restartServicePI = PendingIntent.getService(getApplicationContext(), 1,
                restartService, PendingIntent.FLAG_CANCEL_CURRENT);
        //Restart the service once it has been killed
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // Fires immediately and then every 10,000 ms, each time calling startService, which runs
        // onStartCommand and rebuilds the timer. The alarm keeps repeating after this method
        // returns.
        alarmService.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 10000, restartServicePI);
    }
}
