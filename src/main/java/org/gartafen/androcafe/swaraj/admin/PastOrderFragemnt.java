/*
 * Shows every order whose date falls on neither of the two days held in AdminFragment.date and
 * AdminFragment.date1, read live from the "orders" node of the Firebase Realtime Database into a
 * vertical RecyclerView. onCreateView binds the views, checks connectivity once and, only when
 * online, registers a ValueEventListener kept in listener. Each callback rebuilds arrayList from
 * the full snapshot, reverses it and attaches a new AdminPastOrderAdapter. onDestroyView removes
 * the listener before unbinding the views.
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

public class PastOrderFragemnt extends Fragment {
    @BindView(R.id.rl_admin_take_order)
    RecyclerView rlPastOrder;
    Unbinder unbinder;
    AdminPastOrderAdapter adapter;
    /**
     * Shared across callbacks: emptied and refilled on every snapshot and passed to each new
     * adapter.
     */
    ArrayList<AdminPastOrder> arrayList = new ArrayList<>();
    AdminTakeOrder adminTakeOrder;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    /**
     * Null when the device was offline at view creation, so onDestroyView skips removal.
     */
    ValueEventListener listener;
    public static PastOrderFragemnt newInstance() {
        Bundle args = new Bundle();
        PastOrderFragemnt fragment = new PastOrderFragemnt();
        fragment.setArguments(args);
        return fragment;
    }

    public PastOrderFragemnt() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.admin_take_order_fragment, null);
        unbinder = ButterKnife.bind(this, v);

        cd = new ConnectionDetector(getActivity());

        // When offline no listener is added, and the list stays empty until the view is created
        // again.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            getValuesFromFirebase();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        // The adapter is attached only in the listener callback, so the list is blank until the
        // first snapshot.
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
                // Each snapshot holds the whole orders subtree, so the list is rebuilt from
                // scratch rather than appended to.
                arrayList.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Log.d("response", "admin");
                    AdminPastOrder order = dataSnapshot.getValue(AdminPastOrder.class);
                    // Only the first ten characters of each date are compared, so two timestamps
                    // count as one day when those prefixes match; an order is kept only when its
                    // prefix differs from both AdminFragment.date and date1. Every date here needs
                    // at least ten characters, or substring throws
                    // StringIndexOutOfBoundsException. Status is not checked, so cancelled orders
                    // appear too.
                    if (!AdminFragment.date.substring(0,10).equals(order.getDate().substring(0,10))&&
                            !AdminFragment.date1.substring(0,10).equals(order.getDate().substring(0,10))) {
                        AdminPastOrder pastOrder = new AdminPastOrder(order.getId(), order.getPhoneno(), order.getName(), order.getLocation(), order.getDate(),
                                order.getStatus(), order.getTotal(), order.getOrder());
                        System.out.println(order.getId()+" "+pastOrder.getLocation());
                        arrayList.add(pastOrder);

                    }
                }
                // Children arrive in key order, so reversing shows the last key first: a, b, c
                // become c, b, a.
                Collections.reverse(arrayList);
                adapter = new AdminPastOrderAdapter(getActivity(), arrayList);
                // A new adapter per update resets the scroll position to the top.
                rlPastOrder.setAdapter(adapter);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a read failure the previous list stays and only the error message is shown.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
