/*
 * When the view is created, it checks connectivity once and, if online, attaches a
 * ValueEventListener to the whole "orders" node. Each callback rebuilds the list from the full
 * snapshot. It keeps the orders whose first ten date characters equal AdminFragment.date or date1,
 * reverses them, updates the count label and sets a new adapter. onDestroyView removes the
 * listener, then releases the ButterKnife bindings.
 */
package org.gartafen.androcafe.swaraj.admin;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import org.gartafen.androcafe.swaraj.adapter.AdminTakeOrderAdapter;
import org.gartafen.androcafe.swaraj.model.AdminTakeOrder;

/**
 * Fragment listing the orders of AdminFragment's date and date1 (today and yesterday), newest
 * first, with their count, updated live; the admin moves their status on from the list.
 */
public class TakeOrderFragment extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView; null after unbind.
     */
    @BindView(R.id.rl_admin_take_order)
    RecyclerView rlPastOrder;
    @BindView(R.id.tv_got_order)
    TextView tvGotOrder;
    Unbinder unbinder;
    AdminTakeOrderAdapter adapter;
    ArrayList<AdminTakeOrder> arrayList = new ArrayList<>();
    ConnectionDetector cd;
    /**
     * Set only once per view creation; a connection that comes back later does not start loading.
     */
    Boolean isInternetPresent = false;
    ValueEventListener listener;

    public static TakeOrderFragment newInstance() {
        Bundle args = new Bundle();
        TakeOrderFragment fragment = new TakeOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public TakeOrderFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.admin_take_order_fragment, null);
        unbinder = ButterKnife.bind(this, v);

        cd = new ConnectionDetector(getActivity());

        // When offline, no listener is attached, so the list stays empty until the view is created
        // again.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            getValuesFromFirebase();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        // Firebase delivers the snapshot later on the main thread, so the layout manager is in
        // place before the first adapter arrives.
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
        // Unbinding after the listener is removed keeps a late callback from reaching views that
        // are null.
        unbinder.unbind();
    }

    private void getValuesFromFirebase() {
        // The listener is stored in the field as it is registered. It fires once with the current
        // data and again after each change anywhere under "orders".
        FirebaseDatabase.getInstance().getReference().child("orders").addValueEventListener(listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each callback gets the whole node, so the list is rebuilt from scratch instead
                // of appended to.
                arrayList.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Log.d("response", "admin");
                    AdminTakeOrder order = dataSnapshot.getValue(AdminTakeOrder.class);
                    // Takes the yyyy-MM-dd prefix: a stored date "2020-01-02 10:15" gives
                    // "2020-01-02". A date shorter than ten characters throws here.
                    String day = order.getDate().substring(0, 10);
                    // Keeps orders from today or yesterday only, as fixed when AdminFragment last
                    // built its view.
                    if (AdminFragment.date.equals(day) || AdminFragment.date1.equals(day)) {
                        arrayList.add(order);
                    }
                }
                // Children come in key order, so reversing puts the newest order first.
                Collections.reverse(arrayList);
                // An empty result shows "0 Orders".
                tvGotOrder.setText(arrayList.size() + " Orders");
                // A fresh adapter on every change gets the current list and both dates, and it
                // resets the scroll position.
                adapter = new AdminTakeOrderAdapter(getActivity(), arrayList, AdminFragment.date, AdminFragment.date1);
                rlPastOrder.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Shows the error as a toast; the list keeps whatever it last showed.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
