/*
 * A RecyclerView adapter over a list of AdminPastOrder. onCreateViewHolder inflates the row
 * layout, and the holder binds its TextViews through ButterKnife. onBindViewHolder then copies
 * eight fields of the order at the given position into those TextViews. The adapter keeps the
 * caller's list itself, not a copy. Its size is read on each getItemCount, so if the list changes,
 * the RecyclerView sees it only after it is told.
 */
package org.gartafen.androcafe.swaraj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.model.AdminPastOrder;

/**
 * Lists orders for the admin's past and cancelled tabs: id, customer name, phone, location, date,
 * status, total and ordered items of each. Read only.
 */
public class AdminPastOrderAdapter extends RecyclerView.Adapter<AdminPastOrderAdapter.MyViewHolder> {
    Context context;
    ArrayList<AdminPastOrder> arrayList;
    /**
     * Currency prefix put in front of the total in every row.
     */
    String rs = "₹";

    /**
     * The activity serves as the Context for inflating rows.
     */
    public AdminPastOrderAdapter(FragmentActivity activity, ArrayList<AdminPastOrder> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's layout params and leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.rl_admin_past_order_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tvId.setText(arrayList.get(position).getId());
        myViewHolder.tvName.setText(arrayList.get(position).getName());
        myViewHolder.tvPhone.setText(arrayList.get(position).getPhoneno());
        myViewHolder.tvAddress.setText(arrayList.get(position).getLocation());
        myViewHolder.tvDate.setText(arrayList.get(position).getDate());
        myViewHolder.tvStatus.setText(arrayList.get(position).getStatus());
        // The total is shown after the rupee sign and a space: a total of 250 shows "₹ 250".
        myViewHolder.tvTotal.setText(rs + " " + arrayList.get(position).getTotal());
        myViewHolder.tvList.setText(arrayList.get(position).getOrder());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return arrayList.size();
    }

    /**
     * Holds one row's views, bound by ButterKnife from the row layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvId;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_order_address)
        TextView tvAddress;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tvlist)
        TextView tvList;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through AdminPastOrderAdapter$MyViewHolder_ViewBinding; a
            // missing id throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
