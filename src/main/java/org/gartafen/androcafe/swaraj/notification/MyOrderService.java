/*
 * Watches one order in the Firebase "orders" node and posts a notification each time its status
 * changes. onStartCommand reads the customer id and order id from the shared preferences, then
 * starts a Timer that calls checkOrder once a second. Each call makes one read of the whole node
 * and keeps the child whose custid and id both match. If that child's status differs from the one
 * last stored under ORDERSTAT, the new status is written back and showNotification turns it into a
 * message. The preferences therefore hold both the ids being watched and the last status seen.
 * onTaskRemoved restarts the service and sets an alarm that keeps starting it.
 */
package org.gartafen.androcafe.swaraj.notification;

import android.app.AlarmManager;
import android.app.Notification;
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
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.OrderData;
import org.gartafen.androcafe.swaraj.payment.ConfirmOrderActivity;

public class MyOrderService extends Service{
    private Timer timer;
    /**
     * Both the timer tick and each Firebase callback increment this counter, and it appears only
     * in log output.
     */
    int counter=0;
    private TimerTask timerTask;
    SharedPreferences sharedPreferencesLogin;
    OrderData orderData;
    String cust_id,order_id;
    /**
     * Cleared at the start of each callback and holds at most one order, because the scan stops at
     * the first match.
     */
    ArrayList<OrderData>arrayList=new ArrayList<>();
    Context context;
    public MyOrderService()
    {

    }

    public MyOrderService(Context context) {
        this.context = context;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Both ids are read again on every start, so an order id saved after the service first
        // started is picked up on the next start command.
        sharedPreferencesLogin=getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        cust_id=sharedPreferencesLogin.getString(LoginActivity.CUSTID,null);
        order_id=sharedPreferencesLogin.getString(ConfirmOrderActivity.ORDER,null);
        // Cancelling the old timer before making a new one means repeated start commands do not
        // leave several pollers, each issuing its own reads.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        System.out.println(" "+cust_id+" "+order_id);
        startTimer();
        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again and re-reads the ids.
        return START_STICKY;
    }

    private void startTimer() {
        initializeTimerTask();
        // The first run comes after 1000 ms and then every 1000 ms after that. Each run only
        // starts an asynchronous read, so if a read takes longer than a second, results can arrive
        // one after another.
        timer.schedule(timerTask, 1000, 1000);
    }

    public void initializeTimerTask() {
        // run executes on the Timer's own thread, while the Firebase listener it registers reports
        // back on the main thread.
        timerTask = new TimerTask() {
            public void run() {
                checkOrder();

                Log.i("in time", "in timer++" + counter++);
            }

        };

    }

    private void checkOrder() {
        System.out.println("In time ");
        // The single-value listener reads the whole "orders" node once and then detaches, so every
        // tick downloads every order.
        FirebaseDatabase.getInstance().getReference().child("orders").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                System.out.println("In time "+counter++);
                arrayList.clear();
                for(DataSnapshot data : dataSnapshot.getChildren()){
                    Log.d("response","menus_ser");
                    orderData = data.getValue(OrderData.class);
                    // The copy keeps only id, custid and status, which are the fields the
                    // comparison below needs.
                    OrderData orderData1=new OrderData(orderData.getId(),orderData.getCustid(),null,null,null,null,0,null,orderData.getStatus());
                    // A child matches only if both its customer id and its order id equal the
                    // values read in onStartCommand.
                    if (orderData1.getCustid().equals(cust_id) && orderData1.getId().equals(order_id)){
                        arrayList.add(orderData1);
                        System.out.println("Order : "+orderData.getId());
                       break;
                    }
                }
                int size=arrayList.size();
                if (size>0){
                   for (int i=0;i<size;i++){
                       if (arrayList.get(i).getCustid().equals(cust_id) && arrayList.get(i).getId().equals(order_id)){
                            // getString defaults to null, so the first status seen never equals
                            // the stored value and counts as a change. For example, if "Confirmed"
                            // is stored and the read returns "On The Way", the new value is stored
                            // and the on-the-way message is posted.
                            if (arrayList.get(i).getStatus().equals(sharedPreferencesLogin.getString(ConfirmOrderActivity.ORDERSTAT,null))){
                                System.out.println("order service not changed");
                            }
                            else {
                                System.out.println("order service");
                                SharedPreferences.Editor editor=sharedPreferencesLogin.edit();
                                editor.putString(ConfirmOrderActivity.ORDERSTAT,arrayList.get(i).getStatus());
                                // commit writes synchronously before showNotification runs, and
                                // showNotification reads the status back from the preferences
                                // rather than from the order.
                                editor.commit();
                                showNotification();
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.e("response", "onCancelled", databaseError.toException());
            }
        });

    }

    private void showNotification() {
        System.out.println("order service");
        // Each check is exact and case-sensitive, so a stored status that is not one of these four
        // strings posts nothing.
        if(sharedPreferencesLogin.getString(ConfirmOrderActivity.ORDERSTAT,null).equals("Confirmed"))
        {
            setNotification(getResources().getString(R.string.string_status_confirmed));
        }
        if(sharedPreferencesLogin.getString(ConfirmOrderActivity.ORDERSTAT,null).equals("Cancelled"))
        {
            setNotification(getResources().getString(R.string.string_status_canceled));
        }
        if(sharedPreferencesLogin.getString(ConfirmOrderActivity.ORDERSTAT,null).equals("On The Way"))
        {
            setNotification(getResources().getString(R.string.string_status_on_the_way));
        }
        if(sharedPreferencesLogin.getString(ConfirmOrderActivity.ORDERSTAT,null).equals("Delivered"))
        {
            setNotification(getResources().getString(R.string.string_status_delivered));
        }

    }

    private void setNotification(String message) {
        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26 on. Creating a channel again with the same
        // id does not add a second channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String channelId = "myChannelId";
            NotificationChannel channel = new NotificationChannel(channelId, "My Channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(true);

            notificationManager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across all
        // notifications.
        PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id has to match the one created above so the notification is posted on that
        // channel from API 26 on.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "myChannelId")
                .setSmallIcon(R.drawable.logo1)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo1))
                .setContentTitle("Swaraj Lunch Home")
                .setContentText(message)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentIntent(pending);

        Notification notification = builder.build();
        // Using the fixed id 0 means each new status replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, but a read already in flight can still deliver its
        // callback.
        if (timer != null) {
            timer.cancel();
        }
        Log.i("Exit","OnDestroy");

    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Starts the service again right away when the app's task is removed.
        startService(new Intent(this, MyOrderService.class));

        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmService = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // The alarm fires now and then every 10 seconds, and each firing goes through
        // onStartCommand, which replaces the timer. FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent with request code 1.
        alarmService.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000 * 10,restartServicePendingIntent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
