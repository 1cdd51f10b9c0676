/*
 * Shows one admin row per food order and lets the admin move that order through its statuses with
 * four switches. Binding fills the text views and sets the switches and status colour from the
 * order's status string. Flipping a switch removes the order's older entries under "orders" in
 * Firebase, pushes a new entry with the new status, and reloads the list. The list passed to the
 * constructor is shared state: the reload clears and refills it in place, keeping orders whose
 * stored date begins with either of the two dates, then reverses it and calls
 * notifyDataSetChanged.
 */
package org.gartafen.androcafe.swaraj.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.model.AdminTakeOrder;
import org.gartafen.androcafe.swaraj.model.OrderData;

/**
 * Rows come from arrayList by position; the field is only reassigned from reLoadAllData's return
 * value, which is the same list object.
 */
public class AdminTakeOrderAdapter extends  RecyclerView.Adapter<AdminTakeOrderAdapter.MyViewHolder>{
    Context context;
    ArrayList<AdminTakeOrder> arrayList;
    /**
     * rs is the currency sign put before each total; status is set by each switch listener; date
     * and date1 are the two day strings the reload filters on.
     */
    String rs = "₹", status,date,date1;
    byte[] utf8 = null;
    LayoutInflater inflater;
    SharedPreferences sharedPreferences;
    /**
     * Read from shared preferences each time a row is created; the value "xlarge" picks the larger
     * row layout.
     */
    String ScreenSize = "";
    /**
     * Keeps the caller's list by reference, so that list is the one the reload later clears and
     * refills. Encoding rs to UTF-8 and decoding it with the same charset gives back the same
     * string.
     */
    public AdminTakeOrderAdapter(FragmentActivity context, ArrayList<AdminTakeOrder> arrayList,String date,String date1) {
        this.context = context;
        this.arrayList = arrayList;
        try
        {
            utf8 = rs.getBytes("UTF-8");
            rs = new String(utf8, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        this.date=date;
        this.date1=date1;
    }

    /**
     * Picks the row layout from the stored screen size: "xlarge" gives the large layout, any other
     * value the normal one. The screen size must be present in preferences, since equals is called
     * on it. The layout is inflated with no parent; RecyclerView attaches the returned view
     * itself.
     */
    @NonNull
    @Override
    public AdminTakeOrderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        sharedPreferences = context.getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE, null);
        View view;
        if (ScreenSize.equals("xlarge")){
            view=inflater.inflate(R.layout.rl_admin_take_order_row_xlarge,null);
        }else {
            view=inflater.inflate(R.layout.rl_admin_take_order_row,null);
        }

        return new MyViewHolder(view);
    }

    /**
     * Fills the row for the order at position and stores position as the tag of all four switches;
     * the listeners read the order index back from the Confirm switch's tag. The total shows rs, a
     * space and the integer total, and the phone number is appended to an empty string to make it
     * text.
     */
    @Override
    public void onBindViewHolder(@NonNull final AdminTakeOrderAdapter.MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvId.setText(arrayList.get(position).getId());
        myViewHolder.tvName.setText(arrayList.get(position).getName());
        myViewHolder.tvDate.setText(arrayList.get(position).getDate());
        myViewHolder.tvAddress.setText(arrayList.get(position).getLocation());
        myViewHolder.tvTotal.setText(rs+" "+arrayList.get(position).getTotal());
        myViewHolder.tvPhone.setText(arrayList.get(position).getPhoneno()+"");
        myViewHolder.tvStatus.setText(arrayList.get(position).getStatus());
        myViewHolder.tvList.setText(arrayList.get(position).getOrder());
        myViewHolder.aSwitchConfirm.setTag(position);
        myViewHolder.aSwitchDelivered.setTag(position);
        myViewHolder.aSwitchOnTheWay.setTag(position);
        myViewHolder.aSwitchCancel.setTag(position);
        // Tapping the phone number calls that order's number only if CALL_PHONE is granted;
        // otherwise the tap does nothing. The number is read with the position captured at bind
        // time.
        myViewHolder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + arrayList.get(position).getPhoneno()));

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                context.startActivity(intent);
            }
        });

        // A recycled row still has the listeners and switch states of the order it showed before;
        // they are cleared so the state set while binding does not trigger a database write.
        myViewHolder.aSwitchConfirm.setOnCheckedChangeListener(null);
        myViewHolder.aSwitchCancel.setOnCheckedChangeListener(null);
        myViewHolder.aSwitchOnTheWay.setOnCheckedChangeListener(null);
        myViewHolder.aSwitchDelivered.setOnCheckedChangeListener(null);
        myViewHolder.aSwitchConfirm.setChecked(false);
        myViewHolder.aSwitchCancel.setChecked(false);
        myViewHolder.aSwitchOnTheWay.setChecked(false);
        myViewHolder.aSwitchDelivered.setChecked(false);
        myViewHolder.aSwitchConfirm.setEnabled(true);
        myViewHolder.aSwitchCancel.setEnabled(true);
        myViewHolder.aSwitchOnTheWay.setEnabled(true);
        myViewHolder.aSwitchDelivered.setEnabled(true);
        // temp equals position here, since the tag was set to it just above.
        int temp = (int) myViewHolder.aSwitchConfirm.getTag();
        // Statuses outside the five known strings leave the colour as the recycled view had it.
        if (arrayList.get(temp).getStatus().equals("Order Request Sent")) {
            // Order Request Sent keeps all four switches off; only the status colour changes.
            myViewHolder.aSwitchConfirm.setChecked(false);
            myViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorNewReq));
        }
        // Each later status turns on exactly one switch, because all four were reset above; a
        // Delivered order shows Delivered on with Confirm and On The Way off.
        if (arrayList.get(temp).getStatus().equals("Confirmed")) {
            myViewHolder.aSwitchConfirm.setChecked(true);
            myViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        }
        if (arrayList.get(temp).getStatus().equals("Cancelled")) {
            myViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorReqSent));
            myViewHolder.aSwitchCancel.setChecked(true);
        }
        if (arrayList.get(temp).getStatus().equals("On The Way")) {
            myViewHolder.aSwitchOnTheWay.setChecked(true);
            myViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorOn));
        }
        if (arrayList.get(temp).getStatus().equals("Delivered")) {
            myViewHolder.aSwitchDelivered.setChecked(true);
            myViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }

        // Listeners are attached only after the switches are set, so the setChecked calls above do
        // not reach them. Checking Confirm writes "Confirmed" and enables all switches; unchecking
        // writes "Order Request Sent" and disables On The Way and Delivered. setChecked with the
        // state the switch already has does not fire the listener again.
        myViewHolder.aSwitchConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    status = "Confirmed";
                    myViewHolder.aSwitchConfirm.setEnabled(true);
                    myViewHolder.aSwitchCancel.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setEnabled(true);
                    myViewHolder.aSwitchDelivered.setEnabled(true);
                    myViewHolder.aSwitchConfirm.setChecked(true);

                    final int temp = (int) myViewHolder.aSwitchConfirm.getTag();
                    // Old entries for this order id are queued for removal before the new one is
                    // pushed; the key cutoff in deleteOldValueFromFirebase keeps the new entry.
                    deleteOldValueFromFirebase(arrayList.get(temp).getId());
                    saveStatusDataToFirebase(arrayList.get(temp).getId(), arrayList.get(temp).getCustid(), arrayList.get(temp).getName(), arrayList.get(temp).getDate(), arrayList.get(temp).getLocation(), arrayList.get(temp).getPhoneno(), arrayList.get(temp).getOrder(), arrayList.get(temp).getTotal(), status);
                } else {
                    status = "Not Confirmed";
                    myViewHolder.aSwitchConfirm.setEnabled(true);
                    myViewHolder.aSwitchCancel.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setEnabled(false);
                    myViewHolder.aSwitchDelivered.setEnabled(false);
                    myViewHolder.aSwitchConfirm.setChecked(false);

                    final int temp = (int) myViewHolder.aSwitchConfirm.getTag();
                    deleteOldValueFromFirebase(arrayList.get(temp).getId());
                    saveStatusDataToFirebase(arrayList.get(temp).getId(), arrayList.get(temp).getCustid(), arrayList.get(temp).getName(), arrayList.get(temp).getDate(), arrayList.get(temp).getLocation(), arrayList.get(temp).getPhoneno(), arrayList.get(temp).getOrder(), arrayList.get(temp).getTotal(), "Order Request Sent");
                }
            }
        });

        // Checking Cancel writes "Cancelled" and leaves only Cancel enabled; unchecking writes
        // "Order Request Sent" and re-enables Confirm, so the order restarts as a new request. The
        // first delete uses the captured position and the second the tag index; both hold the
        // bound position, so both target the same id.
        myViewHolder.aSwitchCancel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "Cancelled";
                    deleteOldValueFromFirebase(arrayList.get(position).getId());
                    myViewHolder.aSwitchConfirm.setEnabled(false);
                    myViewHolder.aSwitchCancel.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setEnabled(false);
                    myViewHolder.aSwitchDelivered.setEnabled(false);
                    myViewHolder.aSwitchCancel.setChecked(true);

                    final int temp = (int) myViewHolder.aSwitchConfirm.getTag();
                    deleteOldValueFromFirebase(arrayList.get(temp).getId());
                    saveStatusDataToFirebase(arrayList.get(temp).getId(), arrayList.get(temp).getCustid(), arrayList.get(temp).getName(), arrayList.get(temp).getDate(), arrayList.get(temp).getLocation(), arrayList.get(temp).getPhoneno(), arrayList.get(temp).getOrder(), arrayList.get(temp).getTotal(), status);
                } else {
                    status = "Not Cancelled";
                    deleteOldValueFromFirebase(arrayList.get(position).getId());
                    myViewHolder.aSwitchConfirm.setEnabled(true);
                    myViewHolder.aSwitchCancel.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setEnabled(false);
                    myViewHolder.aSwitchDelivered.setEnabled(false);
                    myViewHolder.aSwitchCancel.setChecked(false);

                    final int temp = (int) myViewHolder.aSwitchConfirm.getTag();
                    deleteOldValueFromFirebase(arrayList.get(temp).getId());
                    saveStatusDataToFirebase(arrayList.get(temp).getId(), arrayList.get(temp).getCustid(), arrayList.get(temp).getName(), arrayList.get(temp).getDate(), arrayList.get(temp).getLocation(), arrayList.get(temp).getPhoneno(), arrayList.get(temp).getOrder(), arrayList.get(temp).getTotal(), "Order Request Sent");
                }
            }
        });

        // Checking On The Way writes "On The Way", disables Confirm and enables Cancel and
        // Delivered; unchecking steps the order back to "Confirmed" and disables Delivered.
        myViewHolder.aSwitchOnTheWay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "On The Way";

                    myViewHolder.aSwitchConfirm.setEnabled(false);
                    myViewHolder.aSwitchCancel.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setEnabled(true);
                    myViewHolder.aSwitchDelivered.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setChecked(true);

                    final int temp = (int) myViewHolder.aSwitchConfirm.getTag();
                    deleteOldValueFromFirebase(arrayList.get(temp).getId());
                    saveStatusDataToFirebase(arrayList.get(temp).getId(), arrayList.get(temp).getCustid(), arrayList.get(temp).getName(), arrayList.get(temp).getDate(), arrayList.get(temp).getLocation(), arrayList.get(temp).getPhoneno(), arrayList.get(temp).getOrder(), arrayList.get(temp).getTotal(), status);
                } else {
                    status = "Not On The Way";

                    deleteOldValueFromFirebase(arrayList.get(position).getId());
                    myViewHolder.aSwitchConfirm.setEnabled(false);
                    myViewHolder.aSwitchCancel.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setEnabled(true);
                    myViewHolder.aSwitchDelivered.setEnabled(false);
                    myViewHolder.aSwitchOnTheWay.setChecked(false);

                    final int temp = (int) myViewHolder.aSwitchConfirm.getTag();
                    deleteOldValueFromFirebase(arrayList.get(temp).getId());
                    saveStatusDataToFirebase(arrayList.get(temp).getId(), arrayList.get(temp).getCustid(), arrayList.get(temp).getName(), arrayList.get(temp).getDate(), arrayList.get(temp).getLocation(), arrayList.get(temp).getPhoneno(), arrayList.get(temp).getOrder(), arrayList.get(temp).getTotal(), "Confirmed");
                }
            }
        });

        // Checking Delivered writes "Delivered" and leaves only Cancel and Delivered enabled;
        // unchecking steps back to "On The Way" and re-enables On The Way. Across the four
        // listeners, unchecking moves one step back along Order Request Sent, Confirmed, On The
        // Way, Delivered, and unchecking Cancelled returns to Order Request Sent.
        myViewHolder.aSwitchDelivered.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "Delivered";

                    myViewHolder.aSwitchConfirm.setEnabled(false);
                    myViewHolder.aSwitchCancel.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setEnabled(false);
                    myViewHolder.aSwitchDelivered.setEnabled(true);
                    myViewHolder.aSwitchDelivered.setChecked(true);

                    final int temp = (int) myViewHolder.aSwitchConfirm.getTag();
                    deleteOldValueFromFirebase(arrayList.get(temp).getId());
                    saveStatusDataToFirebase(arrayList.get(temp).getId(), arrayList.get(temp).getCustid(), arrayList.get(temp).getName(), arrayList.get(temp).getDate(), arrayList.get(temp).getLocation(), arrayList.get(temp).getPhoneno(), arrayList.get(temp).getOrder(), arrayList.get(temp).getTotal(), status);
                } else {
                    status = "Not Delivered";

                    myViewHolder.aSwitchConfirm.setEnabled(false);
                    myViewHolder.aSwitchCancel.setEnabled(true);
                    myViewHolder.aSwitchOnTheWay.setEnabled(true);
                    myViewHolder.aSwitchDelivered.setEnabled(true);
                    myViewHolder.aSwitchDelivered.setChecked(false);

                    final int temp = (int) myViewHolder.aSwitchConfirm.getTag();
                    deleteOldValueFromFirebase(arrayList.get(temp).getId());
                    saveStatusDataToFirebase(arrayList.get(temp).getId(), arrayList.get(temp).getCustid(), arrayList.get(temp).getName(), arrayList.get(temp).getDate(), arrayList.get(temp).getLocation(), arrayList.get(temp).getPhoneno(), arrayList.get(temp).getOrder(), arrayList.get(temp).getTotal(), "On The Way");
                }
            }
        });
    }

    /**
     * Removes every child of "orders" whose id field equals id and whose key is earlier than a
     * push key made at call time. Example: if the order has entries under keys K1 and K2 and the
     * following save pushes K3, before falls between K2 and K3, so K1 and K2 are removed and K3
     * stays.
     */
    private void deleteOldValueFromFirebase(String id) {
        FirebaseDatabase debRef = FirebaseDatabase.getInstance();
        DatabaseReference reff = debRef.getReference().child("orders");

        Query orderQuery = reff.orderByChild("id").equalTo(id);
        // Push keys sort in the order they are made, so the entry written just after this call
        // sorts after this key and is kept.
        final String before = reff.push().getKey();

        orderQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot appleSnapshot: dataSnapshot.getChildren()) {
                    // Removal and the new write run independently, so a new child with the same id
                    // may exist before this query runs; only older entries are removed.
                    if (appleSnapshot.getRef().getKey().compareTo(before) < 0) {
                        appleSnapshot.getRef().removeValue();
                    }
                }
            }

            // A failed query is only logged, so the older entries then remain next to the new one.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("response", "onCancelled", databaseError.toException());
            }
        });
    }

    /**
     * Pushes a fresh entry under "orders" carrying every field of the order with the given status,
     * then starts a reload. Each status change therefore adds an entry and relies on
     * deleteOldValueFromFirebase to drop the earlier ones. OrderData takes its arguments in a
     * different order from this method: phoneno comes third, before name.
     */
    private void saveStatusDataToFirebase(String id, String custid, String name, String date, String location, String phoneno, String order, int total, String status) {

        DatabaseReference reff = FirebaseDatabase.getInstance().getReference("orders");
        String ids = reff.push().getKey();
        OrderData od = new OrderData(id,custid,phoneno,name, location, order, total, date, status);
        reff.child(ids).setValue(od);
        // reLoadAllData returns the same list object, so this assignment leaves arrayList where it
        // was; the actual refill happens later in the callback.
        arrayList=reLoadAllData();
    }

    /**
     * Starts a one-time read of all orders and returns arrayList at once, before the read
     * finishes; the list is emptied and refilled only when onDataChange runs.
     */
    private ArrayList<AdminTakeOrder> reLoadAllData() {
        DatabaseReference o = FirebaseDatabase.getInstance().getReference().child("orders");

        // Read once per status save.
        o.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clears and refills the same list the adapter displays, then tells the adapter.
                arrayList.clear();
                // Each stored date needs at least ten characters, or substring throws inside this
                // callback.
                for (DataSnapshot ob : dataSnapshot.getChildren()) {
                    Log.d("response", "admin");
                    AdminTakeOrder t = ob.getValue(AdminTakeOrder.class);

                    // keep only orders whose day matches one of the two dates
                    if(date.equals(t.getDate().substring(0,10))){
                        // An order matching both dates is still added only once, because the
                        // else-if is skipped when the first test passes.
                        AdminTakeOrder od = new AdminTakeOrder(t.getId(), t.getCustid(),t.getPhoneno(),t.getName(),t.getLocation(), t.getOrder(),t.getTotal(), t.getDate(), t.getStatus());
                        System.out.println("Admin Order "+od.getName() + " "+ od.getLocation() +" " + od.getDate().substring(0,9));
                        arrayList.add(od);
                    }else if(date1.equals(t.getDate().substring(0,10))){
                        AdminTakeOrder od = new AdminTakeOrder(t.getId(), t.getCustid(),t.getPhoneno(),t.getName(),t.getLocation(), t.getOrder(),t.getTotal(), t.getDate(), t.getStatus());
                        System.out.println("Admin Order mr  "+od.getName() + " "+ od.getLocation() +" " + od.getDate().substring(0,9));
                        arrayList.add(od);
                    }
                }
                // Children arrive in key order and push keys rise with creation time, so reversing
                // puts the newest entry first.
                Collections.reverse(arrayList);
                // Redraws every row, which rebinds the switch listeners against the refilled list.
                notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.e("response", "onCancelled", databaseError.toException());
            }
        });

        return arrayList;
    }

    /**
     * Reads the shared list, so the count changes when the reload refills it in place.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * ButterKnife.bind fills each annotated field with the view of the given id through
     * AdminTakeOrderAdapter$MyViewHolder_ViewBinding, so the row layout must contain all twelve
     * ids.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_id)
        TextView tvId;
        @BindView(R.id.tv_order_address)
        TextView tvAddress;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tvlist)
        TextView tvList;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.swich_delivered_order)
        Switch aSwitchDelivered;
        @BindView(R.id.swich_cancel_order)
        Switch aSwitchCancel;
        @BindView(R.id.swich_confirm_order)
        Switch aSwitchConfirm;
        @BindView(R.id.swich_on_the_way)
        Switch aSwitchOnTheWay;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
