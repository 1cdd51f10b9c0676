/*
 * Shows the orders whose status is exactly "Cancelled", read live from the "orders" node of the
 * Firebase Realtime Database into a vertical RecyclerView. onCreateView binds the views, checks
 * connectivity and, only when online, registers a ValueEventListener held in listener. Each
 * callback rebuilds arrayList from the whole snapshot, reverses it and attaches a new
 * AdminPastOrderAdapter. onDestroyView removes the listener before unbinding, so no callback
 * reaches rlPastOrder after it is cleared.
 */
package org.gartafen.androcafe.swaraj.admin;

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
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.adapter.AdminPastOrderAdapter;
import org.gartafen.androcafe.swaraj.model.AdminPastOrder;
import org.gartafen.androcafe.swaraj.model.AdminTakeOrder;

public class AdminCanceledOrder extends Fragment {
    @BindView(R.id.rl_admin_take_order)
    RecyclerView rlPastOrder;
    Unbinder unbinder;
    AdminPastOrderAdapter adapter;
    /**
     * Shared across callbacks: emptied and refilled on every snapshot and handed to each new
     * adapter as is.
     */
    ArrayList<AdminPastOrder> arrayList = new ArrayList<>();
    AdminTakeOrder adminTakeOrder;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    /**
     * Stays null when the device was offline at view creation, which tells onDestroyView there is
     * nothing to remove.
     */
    ValueEventListener listener;
    public static AdminCanceledOrder newInstance() {
        Bundle args = new Bundle();
        AdminCanceledOrder fragment = new AdminCanceledOrder();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay.
     */
    public AdminCanceledOrder() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.admin_take_order_fragment, null);
        unbinder = ButterKnife.bind(this, v);

        cd = new ConnectionDetector(getActivity());

        // Connectivity is checked once per view; when offline no listener is added and the list
        // stays empty until the view is created again.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            getValuesFromFirebase();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        // The adapter is set only inside the listener callback, so the list shows nothing until
        // the first snapshot arrives.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        rlPastOrder.setLayoutManager(llm);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener added with the view goes with it; a new view adds a new one.
        if (listener != null) {
            FirebaseDatabase.getInstance().getReference().child("orders").removeEventListener(listener);
        }
        unbinder.unbind();
    }

    private void getValuesFromFirebase() {
        FirebaseDatabase.getInstance().getReference().child("orders").addValueEventListener(listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                //admin panel records
                arrayList.clear();
                // Each callback carries the entire orders subtree, which is why the list was
                // cleared first; without that every update would append duplicates.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Log.d("response", "admin");
                    AdminPastOrder order = dataSnapshot.getValue(AdminPastOrder.class);
                    // Case-sensitive exact match, so a status of "cancelled" is skipped; matching
                    // orders are copied field by field into a new AdminPastOrder.
                    if (order.getStatus().equals("Cancelled")) {
                        AdminPastOrder pastOrder = new AdminPastOrder(order.getId(), order.getPhoneno(), order.getName(), order.getLocation(), order.getDate(),
                                order.getStatus(), order.getTotal(), order.getOrder());
                        System.out.println(pastOrder.getName() + " " + pastOrder.getLocation());
                        arrayList.add(pastOrder);

                    }
                }
                // Snapshot children come in key order, so reversing puts the last key first:
                // children a, b, c are shown as c, b, a.
                Collections.reverse(arrayList);
                // A fresh adapter per update resets scroll position.
                adapter = new AdminPastOrderAdapter(getActivity(), arrayList);
                rlPastOrder.setAdapter(adapter);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a read failure the list keeps its previous contents and only the error
                // message is shown.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


}
