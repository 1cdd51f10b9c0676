/*
 * Shows the signed-in customer's past orders in a list and the status of one of them on a
 * three-step progress bar. onCreate picks a layout from the stored screen size, binds the views
 * and labels the bar. If a connection is detected, it then attaches a lasting listener to the
 * Firebase "orders" node. Each change to that node reloads every order, keeps those whose custid
 * equals the stored customer id, reverses them, sets a fresh adapter and drives the bar from the
 * first entry. onDestroy detaches the listener, and both the up arrow and back navigate to the
 * home screen.
 */
package org.gartafen.androcafe.swaraj.order;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.kofigyan.stateprogressbar.StateProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.ConnectionDetector;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.PastOrderAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.AdminTakeOrder;
import org.gartafen.androcafe.swaraj.model.OrderData;
import org.gartafen.androcafe.swaraj.model.PastOrderModel;

import spencerstudios.com.bungeelib.Bungee;

public class OrderActivity extends AppCompatActivity {
    @BindView(R.id.rl_past_order)
    RecyclerView rlPastOrder;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.state_progress_bar)
    StateProgressBar stateProgressBar;
    List<String> custList;
    List<String> orderList;
    Unbinder unbinder;
    /**
     * arrayList holds every order in the node and userOrders holds the current customer's subset.
     * Both are cleared and refilled on each data change.
     */
    ArrayList<PastOrderModel> arrayList = new ArrayList<>();
    ArrayList<PastOrderModel> userOrders = new ArrayList<>();
    ArrayList<OrderData> arrayListNewOrder = new ArrayList<>();
    SharedPreferences sharedPreferencesLogin;
    PastOrderAdapter pastOrderAdapter;
    PastOrderModel pastOrderModel;
    /**
     * Holds one label per progress-bar state, and each status update overwrites the labels before
     * passing them to the bar.
     */
    String[] order_status = new String[3];
    CartDatabase cartDatabase;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    String screenSize;
    String status = "";
    TextView tvPastOrder;
    /**
     * The listener instance is kept so onDestroy can detach this same object.
     */
    ValueEventListener ordersListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferencesLogin = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        screenSize = sharedPreferencesLogin.getString(SplashActivity.SCREENSIZE, null);
        // equals is called on the stored value, so SCREENSIZE has to be saved before this screen
        // opens. The value "xlarge" selects the large-screen layout.
        if (screenSize.equals("xlarge")) {
            setContentView(R.layout.fragment_order_xlarge);
        } else {
            setContentView(R.layout.activity_order);
        }
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        tvPastOrder = findViewById(R.id.tv_past_order);
        getSupportActionBar().setTitle(getResources().getString(R.string.string_order));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        order_status[0] = getResources().getString(R.string.string_placed);
        order_status[1] = getResources().getString(R.string.string_enroute);
        order_status[2] = getResources().getString(R.string.string_delivered);
        // Sets the default labels, which the first data callback replaces.
        stateProgressBar.setStateDescriptionData(order_status);
        stateProgressBar.setDescriptionTopSpaceIncrementer(20);
        cd = new ConnectionDetector(this);
        // Connectivity is checked only once here. When offline, no listener is attached and the
        // list stays empty until the screen is created again.
        isInternetPresent = cd.isConnectingToInternet();
        // Check for internet connection
        if (isInternetPresent) {
            getValuesFromFirebase();
        } else {
            // Internet connection is not present
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        // Firebase delivers callbacks later on the main thread, after onCreate returns, so the
        // layout manager is in place before the first adapter is set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlPastOrder.setLayoutManager(linearLayoutManager);
    }

    private void getValuesFromFirebase() {
        // addValueEventListener fires once with the current data and again on every change
        // anywhere under "orders", so another customer's order update also rebuilds this list.
        FirebaseDatabase.getInstance().getReference().child("orders").addValueEventListener(ordersListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                arrayList.clear();
                userOrders.clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    Log.d("response", "past order");
                    AdminTakeOrder adminTakeOrder = data.getValue(AdminTakeOrder.class);
                    // Total is turned into a String here because PastOrderModel stores it as text.
                    pastOrderModel = new PastOrderModel(adminTakeOrder.getCustid(), adminTakeOrder.getId(), adminTakeOrder.getName(), adminTakeOrder.getOrder(), String.valueOf(adminTakeOrder.getTotal()), adminTakeOrder.getStatus(), adminTakeOrder.getPhoneno(), adminTakeOrder.getLocation(), adminTakeOrder.getDate());
                    arrayList.add(pastOrderModel);
                }
                for (int j = 0; j < arrayList.size(); j++) {
                        System.out.println("Cust id " + sharedPreferencesLogin.getString(LoginActivity.CUSTID, null));
                        // The customer id is read from the preferences on every pass, and orders
                        // with a different id are left out.
                        if (arrayList.get(j).getCustid().equals(sharedPreferencesLogin.getString(LoginActivity.CUSTID, null))) {
                            pastOrderModel = new PastOrderModel(arrayList.get(j).getCustid(),
                                    arrayList.get(j).getId(), arrayList.get(j).getName(),
                                    arrayList.get(j).getOrder(), arrayList.get(j).getTotal(),
                                    arrayList.get(j).getStatus(), arrayList.get(j).getPhoneno(),
                                    arrayList.get(j).getLocation(), arrayList.get(j).getDate());
                            userOrders.add(pastOrderModel);
                        }
                }
                // Firebase returns children in key order, so reversing puts the last key first.
                // For example, keys a, b, c become c, b, a, and the status of c drives the
                // progress bar.
                Collections.reverse(userOrders);
                // A new adapter is created and set on every change, rather than notifying the
                // existing one.
                pastOrderAdapter = new PastOrderAdapter(OrderActivity.this, userOrders);
                rlPastOrder.setAdapter(pastOrderAdapter);
                if (userOrders.size() > 0)
                    setNewlyAddedOrderStatus();
                else {
                    // With no orders for this customer, the first label reads "no order" and the
                    // bar sits on state one.
                    order_status[0] = getResources().getString(R.string.string_no_order);
                    order_status[1] = getResources().getString(R.string.string_enroute);
                    order_status[2] = getResources().getString(R.string.string_delivered);
                    stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                    stateProgressBar.setStateDescriptionData(order_status);
                    tvOrderStatus.setText(R.string.string_status_no_order);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(OrderActivity.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setNewlyAddedOrderStatus() {
        System.out.println("array size " + userOrders.size());
        if (userOrders.size() > 0) {
            // Only the first entry of the reversed list sets the bar and text.
            status = userOrders.get(0).getStatus();
            // The four checks are independent and compare case-insensitively. A status matching
            // none of them leaves the bar and text as they were last set, while a status of "ON
            // THE WAY" reaches the last branch and sets state TWO.
            if (status.equalsIgnoreCase("confirmed")) {
                order_status[0] = getResources().getString(R.string.string_confirm);
                order_status[1] = getResources().getString(R.string.string_enroute);
                order_status[2] = getResources().getString(R.string.string_delivered);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                stateProgressBar.setStateDescriptionData(order_status);
                tvOrderStatus.setText(R.string.string_status_confirmed);
                tvOrderStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            }
            if (status.equalsIgnoreCase("Cancelled")) {
                order_status[0] = getResources().getString(R.string.string_cancel_order);
                // Blank labels for steps two and three leave only the cancelled label showing.
                order_status[1] = "";
                order_status[2] = "";
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                stateProgressBar.setStateDescriptionData(order_status);
                // The current step's description is grayed for a cancelled order.
                stateProgressBar.setCurrentStateDescriptionColor(Color.LTGRAY);
                tvOrderStatus.setText(R.string.string_status_canceled);
                tvOrderStatus.setTextColor(Color.RED);
            }
            if (status.equalsIgnoreCase("delivered")) {
                order_status[0] = getResources().getString(R.string.string_confirm);
                order_status[1] = getResources().getString(R.string.string_enroute);
                order_status[2] = getResources().getString(R.string.string_delivered);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                // Marks all three steps complete, not just the current one.
                stateProgressBar.setAllStatesCompleted(true);
                stateProgressBar.setStateDescriptionData(order_status);
                tvOrderStatus.setText(R.string.string_status_delivered);
                tvOrderStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            }
            if (status.equalsIgnoreCase("on the way")) {
                order_status[0] = getResources().getString(R.string.string_confirm);
                order_status[1] = getResources().getString(R.string.string_enroute);
                order_status[2] = getResources().getString(R.string.string_delivered);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                stateProgressBar.setStateDescriptionData(order_status);
                tvOrderStatus.setText(R.string.string_status_on_the_way);
                tvOrderStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            }
        } else {
            order_status[0] = getResources().getString(R.string.string_no_order);
            order_status[1] = getResources().getString(R.string.string_enroute);
            order_status[2] = getResources().getString(R.string.string_delivered);
            stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
            stateProgressBar.setStateDescriptionData(order_status);
            tvOrderStatus.setText(R.string.string_status_no_order);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching from the same path and listener instance stops updates after the screen
        // closes, so callbacks do not keep touching its views.
        if (ordersListener != null) {
            FirebaseDatabase.getInstance().getReference().child("orders").removeEventListener(ordersListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow starts HomeActivity explicitly and finishes this screen, and slideRight
        // then plays the transition.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
                Bungee.slideRight(this);
                return true;

        }
        // Returning false leaves any other menu item to default handling.
        return false;
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity, and HomeActivity is then started explicitly
        // with the slide transition.
        super.onBackPressed();
        Intent intent = new Intent(OrderActivity.this, HomeActivity.class);
        finish();
        startActivity(intent);
        Bungee.slideRight(this);
    }
}
