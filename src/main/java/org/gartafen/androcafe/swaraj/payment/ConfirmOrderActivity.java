/*
 * Records a checkout. On creation it reads every item in the local cart database into a printable
 * order text and a running total, and writes an order record under the Firebase "orders" node. It
 * then saves the new order id and its status in shared preferences, shows the id and the customer
 * name, and empties the cart data. The fields order and total are shared state: getAllSavedList
 * fills them and saveOrderToFirebase reads them, so those calls must keep that order. Five seconds
 * later a background thread opens HomeActivity and finishes this screen.
 */
package org.gartafen.androcafe.swaraj.payment;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.OrderData;
import org.gartafen.androcafe.swaraj.model.ViewCart;
import org.gartafen.androcafe.swaraj.notification.MyOrderBroadcastReceiver;
import org.gartafen.androcafe.swaraj.order.OrderActivity;

public class ConfirmOrderActivity extends AppCompatActivity {

    @BindView(R.id.openpaytm) TextView textViewOpenPaytm;
    @BindView(R.id.cnfrm_order_id)TextView tvOrderId;
    @BindView(R.id.order_person_name)TextView tvOrderPersonName;

    /**
     * Holds the most recently started instance, set in onStart and cleared when that instance is
     * destroyed; instance() returns null until an onStart has run.
     */
    static ConfirmOrderActivity inst;
    public static ConfirmOrderActivity instance(){
        return  inst;
    }
    @Override
    public void onStart(){
        super.onStart();
        inst = this;
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (inst == this) inst = null;
    }

    BroadcastReceiver broadcastReceiver;
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    String token;
    public static String ORDER = "Order";
    public static String ORDERSTAT ="OrderStat";
    /**
     * Grows with += in getAllSavedList and is never reset, so each call adds to the earlier text
     * and sum.
     */
    String order = "";
    int total = 0;

    String rs = "\u20B9";
    byte[] utf8 = null;
    CartDatabase cartDatabase;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferencesLogin;
    String ScreenSize = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        sharedPreferencesLogin = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE,null);

        if (ScreenSize.equals("xlarge")){
            setContentView(R.layout.confirm_order_xlarge);
        } else {
            setContentView(R.layout.confirm_order);
        }

        ButterKnife.bind(this);

        //setUNicode
        try {
            utf8 = rs.getBytes("UTF-8");
            rs = new String(utf8, "UTF-8") ;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //init

        cartDatabase = new CartDatabase(this);



        //Build the order summary and total from the cart items
        getAllSavedList();
        // Must run after getAllSavedList, which fills the order and total used in the record.
        saveOrderToFirebase();

        // Watch the new order's status, as HomeActivity does for the admin's new orders
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, MyOrderBroadcastReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                1000, pendingIntent);

        // Return to the home screen after a short delay
        new Thread(new Runnable() {
            public void run() {
                // Sleeps on the worker thread, not the main thread, so the confirmation stays
                // visible for five seconds.
                SystemClock.sleep(5000);
                Intent intent = new Intent(ConfirmOrderActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }).start();

    }

    private List<ViewCart> getAllSavedList() {
        List<ViewCart> result = cartDatabase.getAllData();
        for (int i = 0; i < result.size(); i++){
            // Each item adds a line such as " 1)  Tea -- 2 -- ₹ 50" and a newline; the price shown
            // is the unit price, not quantity times price.
            order += " "+(i+1)+")  "+  result.get(i).getItem_name()+" -- "+result.get(i).getQty()+" -- "+rs+" "+result.get(i).getPrice()+"\n";
            // Total sums quantity times price. For example, 2 at 50 and 1 at 30 give 130.
            total += result.get(i).getQty()*result.get(i).getPrice();
        }
        return result;
    }

    private void saveOrderToFirebase() {
        DatabaseReference orderDatabase = FirebaseDatabase.getInstance().getReference("orders");
        // push() makes a new unique child key, so every confirmation creates a new record instead
        // of overwriting an old one.
        String id = orderDatabase.push().getKey();
        String userNum = sharedPreferencesLogin.getString(LoginActivity.PHONENO,null);
        String userName = (sharedPreferencesLogin.getString(LoginActivity.FIRSTNAME,null)) + " " + (sharedPreferencesLogin.getString(LoginActivity.LASTNAME,null));
        String userLoc = sharedPreferencesLogin.getString(LoginActivity.LOCATION,null);
        String userId = sharedPreferencesLogin.getString(LoginActivity.CUSTID,null);
        Date date = new Date();
        // HH is the 24-hour hour; for a four-digit year the string has 16 characters.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateToStr = formatter.format(date);
        Random rand = new Random();
        // The value runs from 0 to 999 with no padding. The id below joins the two name initials,
        // the first three phone digits, the date's MM-dd HH:mm part (substring 5 to 16) and this
        // number. For example, initials A and B, a phone starting 987 and the number 42 give AB987
        // followed by the date part and then 42.
        int rand_num = rand.nextInt(1000);
        // Order id: name initials + first three phone digits + "MM-dd HH:mm" + random number
        String ordId = sharedPreferencesLogin.getString(LoginActivity.FIRSTNAME,null).substring(0,1) +
                sharedPreferencesLogin.getString(LoginActivity.LASTNAME,null).substring(0,1) +
                sharedPreferencesLogin.getString(LoginActivity.PHONENO,null).substring(0,3) +
                dateToStr.substring(5,16)+
                rand_num;
        // Every new record starts with the status "Order Request Sent", the same value stored
        // locally under ORDERSTAT.
        OrderData orderData = new OrderData(ordId,userId,userNum,userName,userLoc,order,total,dateToStr,"Order Request Sent");

        orderDatabase.child(id).setValue(orderData);
        SharedPreferences.Editor editor = sharedPreferencesLogin.edit();
        editor.putString(ORDER,ordId);
        editor.putString(ORDERSTAT,"Order Request Sent");
        editor.commit();
        tvOrderId.setText(ordId);
        tvOrderPersonName.setText(userName);
        // Cart data is removed only after the record has been handed to Firebase and the id has
        // been saved locally.
        clearPastOrderData();

    }

    private void clearPastOrderData() {
        cartDatabase.deleteOrderData();
    }

    /**
     * Posts notification id 0 on channel myChannelId, replacing any earlier one with that id;
     * tapping it opens OrderActivity through a PendingIntent with request code 0, and
     * FLAG_UPDATE_CURRENT updates that PendingIntent's extras.
     */
    private void showNotification(String title, String body){
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating an existing channel again leaves it unchanged.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel nc = new NotificationChannel("myChannelId","My Channel", NotificationManager.IMPORTANCE_DEFAULT);
            nc.enableVibration(true);
            nm.createNotificationChannel(nc);
        }
        Intent i = new Intent(getApplicationContext(), OrderActivity.class);
        PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification n = new NotificationCompat.Builder(this, "myChannelId")
                .setSmallIcon(R.drawable.logo1)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo1))
                .setContentTitle("Example Diner")
                .setContentText(body)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentIntent(pi)
                .build();
        nm.notify(0,n);
    }
}
