/*
 * A RecyclerView adapter for the customer's own orders. Each row is inflated from
 * rl_past_order_row, its views are bound by ButterKnife in MyViewHolder, and onBindViewHolder
 * copies five fields of the PastOrderModel at that position into them. The list is the one the
 * caller passed in, and it is read on every bind and count.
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
import org.gartafen.androcafe.swaraj.model.PastOrderModel;

/**
 * Lists the customer's orders: id, date, ordered items, total and status of each.
 */
public class PastOrderAdapter extends RecyclerView.Adapter<PastOrderAdapter.MyViewHolder> {
    Context context;
    ArrayList<PastOrderModel> arrayList;
    /**
     * Rupee sign put in front of each row's total.
     */
    String rs = "₹";

    public PastOrderAdapter(FragmentActivity activity, ArrayList<PastOrderModel> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.rl_past_order_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tvId.setText(arrayList.get(position).getId());
        myViewHolder.tvDate.setText(arrayList.get(position).getDate());
        myViewHolder.tvList.setText(arrayList.get(position).getOrder());
        // A total of 120 is shown as "₹ 120", with one space after the sign.
        myViewHolder.tvTotal.setText(rs + " " + arrayList.get(position).getTotal());
        myViewHolder.tvStatus.setText(arrayList.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        // Row count follows the caller's list; an empty list shows nothing.
        return arrayList.size();
    }

    /**
     * Holds one row's views, bound by ButterKnife from the row layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tvlist)
        TextView tvList;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated PastOrderAdapter$MyViewHolder_ViewBinding, which throws if a
            // bound id is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
