/*
 * Lists the signed-in customer's orders. onCreateView binds the RecyclerView with ButterKnife and
 * reads the login preferences; if a connection is found it attaches a lasting listener to all of
 * "orders", and otherwise it only shows a toast and the list stays empty. Each change to any order
 * reruns the callback, which rebuilds userOrders from scratch, keeps the orders whose custid
 * equals the stored CUSTID and sets a new PastOrderAdapter.
 */
package org.gartafen.androcafe.swaraj.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

import org.gartafen.androcafe.swaraj.ConnectionDetector;
import org.gartafen.androcafe.swaraj.OnBackPressed;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.PastOrderAdapter;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.AdminTakeOrder;
import org.gartafen.androcafe.swaraj.model.PastOrderModel;

/**
 * Drawer "past orders": the signed-in customer's orders from "orders", newest first, updated
 * live.
 */
public class PastOrderFragement extends Fragment implements OnBackPressed {
    @BindView(R.id.rl_past_order)
    RecyclerView rlPastOrder;
    Unbinder unbinder;
    /**
     * Shared between callbacks; it is cleared at the start of each one so earlier results are not
     * listed twice.
     */
    ArrayList<PastOrderModel> userOrders = new ArrayList<>();
    SharedPreferences sharedPreferencesLogin;
    PastOrderAdapter pastOrderAdapter;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    public static PastOrderFragement newInstance() {
        Bundle args = new Bundle();
        PastOrderFragement fragment = new PastOrderFragement();
        fragment.setArguments(args);
        return fragment;
    }

    public PastOrderFragement() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_past_order, null);
        // Fills rlPastOrder from the layout; this must run before the RecyclerView is used below.
        unbinder = ButterKnife.bind(this, v);
        sharedPreferencesLogin = getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);

        cd = new ConnectionDetector(getActivity());
        isInternetPresent = cd.isConnectingToInternet();
        // The connection is checked only once here; without one no listener is added, so the list
        // does not fill later even if the connection returns.
        if (isInternetPresent) {
            getValuesFromFirebase();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        // Sets a vertical list layout; the adapter is set later, from the Firebase callback.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlPastOrder.setLayoutManager(linearLayoutManager);

        return v;
    }

    private void getValuesFromFirebase() {
        // addValueEventListener stays registered after the first result, so the callback fires
        // again on every change anywhere under "orders".
        FirebaseDatabase.getInstance().getReference().child("orders").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                userOrders.clear();
                // Read on every callback, so a later change to the stored CUSTID is picked up; it
                // is null if nobody has signed in, and then no order matches.
                String custId = sharedPreferencesLogin.getString(LoginActivity.CUSTID, null);
                for (DataSnapshot data : snapshot.getChildren()) {
                    Log.d("response", "past order");
                    // Each order is read as an AdminTakeOrder and copied field by field into a
                    // PastOrderModel, with the int total turned into text.
                    AdminTakeOrder adminTakeOrder = data.getValue(AdminTakeOrder.class);
                    if (adminTakeOrder.getCustid().equals(custId)) {
                        userOrders.add(new PastOrderModel(adminTakeOrder.getCustid(), adminTakeOrder.getId(),
                                adminTakeOrder.getName(), adminTakeOrder.getOrder(),
                                String.valueOf(adminTakeOrder.getTotal()), adminTakeOrder.getStatus(),
                                adminTakeOrder.getPhoneno(), adminTakeOrder.getLocation(), adminTakeOrder.getDate()));
                    }
                }
                // Children come in key order, so reversing puts the newest order first.
                Collections.reverse(userOrders);
                // A new adapter is made for every update rather than the old one being refreshed;
                // after two changes to "orders", two adapters have been set in turn.
                pastOrderAdapter = new PastOrderAdapter(getActivity(), userOrders);
                rlPastOrder.setAdapter(pastOrderAdapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onBackPressed() {

    }
}
