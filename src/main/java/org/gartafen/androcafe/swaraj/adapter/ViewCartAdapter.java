/*
 * Shows cart rows in a RecyclerView and lets each row change its quantity, writing each change
 * straight to the cart database. The arrayList field starts as the list given by the activity, is
 * replaced by a fresh database read on every bind, and is replaced again after most clicks, so
 * getItemCount reports whichever list was read last. Each bound row gets click listeners on its
 * plus, minus and quantity views, plus a text watcher on the quantity. The watcher opens the
 * empty-cart screen once a reload finds no rows. Quantities are parsed from the displayed quantity
 * text, not taken from the model.
 */
package org.gartafen.androcafe.swaraj.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.cart.EmptyCartActivity;
import org.gartafen.androcafe.swaraj.cart.ViewCartActivity;
import org.gartafen.androcafe.swaraj.model.ViewCart;

import spencerstudios.com.bungeelib.Bungee;

public class ViewCartAdapter extends RecyclerView.Adapter<ViewCartAdapter.MyViewHolder> {
    Context context;
    List<ViewCart> arrayList;

    CartDatabase cartDatabase;
    /**
     * Shared by the listeners of all rows; each plus or minus click overwrites it before using it.
     */
    int qty = 0;
    LayoutInflater inflater;
    SharedPreferences sharedPreferences;
    /**
     * Rupee sign, put in front of the unit price and shown on its own in tvRs.
     */
    String rs = "\u20b9";
    byte[] utf8 = null;
    /**
     * Screen size class read from preferences; "xlarge" selects the larger row layout.
     */
    String ScreenSize = "";
    /**
     * Holds the boolean returned by the last insert or update made from a plus click.
     */
    boolean lock = false;

    public ViewCartAdapter(ViewCartActivity context, List<ViewCart> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(this.context);
        try {
            // Encodes the sign to UTF-8 bytes, keeps them in utf8, and decodes them back into rs.
            utf8 = rs.getBytes("UTF-8");
            rs = new String(utf8, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sharedPreferences = this.context.getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE, null);
        cartDatabase = new CartDatabase(this.context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Rows are inflated without a parent, so the root's layout params from the XML are not
        // applied.
        if (ScreenSize.equals("xlarge")) {
            v = inflater.inflate(R.layout.rl_view_order_row_xlarge, null);
        } else {
            v = inflater.inflate(R.layout.rl_view_order_row, null);
        }
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.tvName.setText(arrayList.get(position).getItem_name());
        // Subtotal is unit price times quantity, as a bare number: price 40 and quantity 3 show
        // "120". The currency sign is shown separately in tvRs.
        holder.tvSubTotal.setText("" + arrayList.get(position).getPrice() * arrayList.get(position).getQty());
        holder.tvQty.setText("" + arrayList.get(position).getQty());
        holder.tvPrice.setText(rs + " " + arrayList.get(position).getPrice());
        holder.tvRs.setText(rs);
        System.out.println("Type " + arrayList.get(position).getItem_type());
        // An item type other than "veg" or "nonveg" leaves whatever background the image view
        // already had.
        if (arrayList.get(position).getItem_type().equals("veg")) {
            holder.ivItemType.setBackgroundResource(R.drawable.veg);
        }
        if (arrayList.get(position).getItem_type().equals("nonveg")) {
            holder.ivItemType.setBackgroundResource(R.drawable.nonveg);
        }
        // Name, price and type are captured before the list is replaced below, so the listeners
        // keep this row's item. Price sits in a one-element array so the anonymous classes can
        // read it.
        final String itemname = arrayList.get(position).getItem_name();
        final int[] price = {arrayList.get(position).getPrice()};
        final String itemtype = arrayList.get(position).getItem_type();
        // Reloads the whole cart on every bind; later lookups by position inside the listeners
        // index into this refreshed list.
        arrayList = cartDatabase.getAllData();
        holder.tvSub.setText("-");
        holder.tvAdd.setText("+");

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new quantity is the shown quantity plus one: "2" becomes 3.
                qty = Integer.parseInt(holder.tvQty.getText().toString()) + 1;
                holder.tvQty.setText("" + qty);
                holder.tvQty.setClickable(false);
                int quantity = Integer.parseInt(holder.tvQty.getText().toString());
                boolean check = false;
                // Every entry with a matching name is updated; if none matches, the item is
                // inserted as a new row.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getItem_name().equals(itemname)) {
                        System.out.println("Cart Item Type "+itemtype);
                        lock = cartDatabase.updateData(itemname, price[0], quantity,itemtype);
                        arrayList = reloadAllData();
                        ViewCartAdapter.this.notifyDataSetChanged();
                        check = true;
                    }
                }
                if (!check) {
                    lock = cartDatabase.insertData(itemname, price[0], quantity,itemtype);
                    arrayList = reloadAllData();
                    ViewCartAdapter.this.notifyDataSetChanged();
                }

                // Reads the subtotal from the entry at this position in the freshly reloaded list,
                // which assumes the database order matches the adapter positions.
                holder.tvSubTotal.setText("" + arrayList.get(position).getPrice() * arrayList.get(position).getQty());
            }
        });

        holder.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A minus click at "0" keeps the quantity at 0 and disables the minus view.
                if (holder.tvQty.getText().toString().equals("0")) {
                    qty = 0;
                    holder.tvSub.setClickable(false);
                } else {
                    qty = Integer.parseInt(holder.tvQty.getText().toString()) - 1;
                }
                arrayList = cartDatabase.getAllData();
                holder.tvAdd.setClickable(false);
                holder.tvSub.setClickable(false);
                holder.tvQty.setText("" + qty);
                // At zero, the item is deleted by name (only when the cart read just above is not
                // empty), and the row switches to the add label.
                if (Integer.parseInt(holder.tvQty.getText().toString()) == 0) {
                    if(arrayList.size()>0) {
                        System.out.println("suuuuuuuuuuuubyes");
                        cartDatabase.deleteData(itemname);
                        if (holder.tvQty.getText().toString().equals("0")) {
                            System.out.println("yes");
                            holder.tvQty.setClickable(true);
                            // Setting the text fires the quantity watcher, which reloads and opens
                            // the empty-cart screen if this delete left no rows.
                            holder.tvQty.setText(R.string.string_add);
                            holder.tvAdd.setText(context.getResources().getString(R.string.string_add_sign));
                            holder.tvSub.setText("");
                            holder.tvAdd.setClickable(true);
                            holder.tvSub.setClickable(false);
                            holder.tvQty.setClickable(true);
                        } else {
                            System.out.println("ssss");
                            holder.tvQty.setClickable(true);
                            holder.tvQty.setText(R.string.string_add);
                            holder.tvAdd.setText(context.getResources().getString(R.string.string_add_sign));
                            holder.tvSub.setText("-");
                            holder.tvAdd.setClickable(true);
                            holder.tvSub.setClickable(false);
                            holder.tvQty.setClickable(true);
                        }
                        arrayList = reloadAllData();
                        // Rebinds every row against the reloaded list, which can now be one row
                        // shorter.
                        ViewCartAdapter.this.notifyDataSetChanged();
                    }
                }

                else {
                    System.out.println("suuuuuuuuuuuub");
                    System.out.println("Item " + itemname + " " + price[0] + " " + holder.tvQty.getText().toString());
                    // Above zero, name and type come from the entry at this position in the list
                    // read at the start of the click, and the price comes from the captured value.
                    cartDatabase.updateData(arrayList.get(position).getItem_name(),price[0],Integer.parseInt(holder.tvQty.getText().toString()), arrayList.get(position).getItem_type());
                    holder.tvAdd.setClickable(true);
                    holder.tvSub.setClickable(true);
                    holder.tvSub.setText("-");
                    arrayList = reloadAllData();
                    holder.tvSubTotal.setText("" + arrayList.get(position).getPrice() * arrayList.get(position).getQty());

                }
            }
        });

        holder.tvQty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the quantity sets it to 1 and disables further taps on it. Each setText
                // here also triggers the quantity watcher.
                holder.tvQty.setText("");
                holder.tvQty.setEnabled(false);
                holder.tvAdd.setText("" + context.getResources().getString(R.string.string_add_sign));
                holder.tvSub.setText("" + context.getResources().getString(R.string.string_sub_sign));
                holder.tvAdd.setClickable(true);
                holder.tvSub.setClickable(true);
                holder.tvQty.setText("1");

                int myquantity = Integer.parseInt(holder.tvQty.getText().toString());
                arrayList = cartDatabase.getAllData();
                boolean found = false;
                // Writes quantity 1: updates the matching entry if the name is found, otherwise
                // inserts the item.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getItem_name().equals(itemname)) {
                        cartDatabase.updateData(itemname, price[0], myquantity, itemtype);
                        arrayList = reloadAllData();
                        found = true;
                    }
                }
                if (!found) {
                    cartDatabase.insertData(itemname, price[0], myquantity, itemtype);
                    arrayList = reloadAllData();
                }
            }
        });
        // One watcher per row view: a rebound row drops the one added at its earlier binding.
        holder.tvQty.removeTextChangedListener(holder.qtyWatcher);
        // On every text change the watcher reloads the cart. When no rows remain, it starts
        // EmptyCartActivity with a slide-left transition.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                arrayList = reloadAllData();
                if (arrayList.size() == 0) {
                    Intent intent = new Intent(context, EmptyCartActivity.class);
                    context.startActivity(intent);
                    Bungee.slideLeft(context);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.tvQty.addTextChangedListener(holder.qtyWatcher);
    }

    /**
     * Replaces the cartDatabase field with a new instance for the same context and returns all its
     * rows.
     */
    private List<ViewCart> reloadAllData() {
        cartDatabase = new CartDatabase(context);
        List<ViewCart> arrayList1 = cartDatabase.getAllData();
        return arrayList1;
    }

    @Override
    public int getItemCount() {
        // Counts whichever list was assigned last: the constructor's list, or a later database
        // read.
        return arrayList.size();
    }

    /**
     * Its view fields are filled by ButterKnife when the holder is built. qtyWatcher keeps the
     * watcher attached to tvQty so that the next bind can remove it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvName;
        @BindView(R.id.tv_item_qty)
        TextView tvQty;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_item_type)
        ImageView ivItemType;
        @BindView(R.id.tv_subtotal)
        TextView tvSubTotal;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_rs)
        TextView tvRs;
        TextWatcher qtyWatcher;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
