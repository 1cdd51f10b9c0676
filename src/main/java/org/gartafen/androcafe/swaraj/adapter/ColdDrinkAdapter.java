/*
 * Shows menu items as rows with a name, a price, a veg or nonveg icon and quantity controls, and
 * keeps the cart database in step with taps on those controls. Each bind first reads the item's
 * saved quantity from CartDatabase to choose between the ADD state and a count with a minus sign.
 * Tapping ADD stores quantity 1, plus adds one and minus takes one away; each writes the new count
 * by updating the item's cart row or inserting one. Reaching zero deletes the row and restores
 * ADD. The qty field is shared by every row's plus and minus listeners.
 */
package org.gartafen.androcafe.swaraj.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.cart.ViewCartActivity;
import org.gartafen.androcafe.swaraj.model.MenuModel;
import org.gartafen.androcafe.swaraj.model.ViewCart;

public class ColdDrinkAdapter extends RecyclerView.Adapter<ColdDrinkAdapter.MyViewHolder> {

    Context context;
    LayoutInflater inflater;
    ArrayList<MenuModel> arrayList;
    /**
     * Shared by every row: plus and minus store their result here, and the minus listener tests
     * this field, not its local copy, for zero.
     */
    int qty = 0;
    CartDatabase cartDatabase;
    String ScreenSize = "";
    SharedPreferences sharedPreferences;
    List<ViewCart> arrayListCart = new ArrayList<>();
    String rs = "₹";
    byte[] utf8 = null;

    public ColdDrinkAdapter(FragmentActivity activity, ArrayList<MenuModel> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(this.context);
        sharedPreferences = this.context.getSharedPreferences(SplashActivity.MyPref,
                Context.MODE_PRIVATE);
        // Read with a null default, yet onCreateViewHolder calls equals on it, so SplashActivity
        // must have saved the screen size before this adapter is built.
        ScreenSize = (sharedPreferences.getString(SplashActivity.SCREENSIZE, null));

        try {
            utf8 = rs.getBytes("UTF-8");

            rs = new String(utf8, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        cartDatabase = new CartDatabase(this.context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // An xlarge screen, as classified by SplashActivity, gets the larger row layout; every
        // other size uses the regular one.
        if (ScreenSize.equals("xlarge")) {
            view = inflater.inflate(R.layout.rl_colddrink_xlarge, null);
        } else {
            view = inflater.inflate(R.layout.rl_colddrink, null);
        }
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        myViewHolder.tvMenu.setText(arrayList.get(i).getMenu_name());
        myViewHolder.tvPrice.setText(rs + " " + arrayList.get(i).getMenu_price());

        final String itemname = arrayList.get(i).getMenu_name();
        // Held in a one-element array so the click listeners below can capture it as final.
        final int[] price = {arrayList.get(i).getMenu_price()};
        final String itemtype = arrayList.get(i).getMenu_type();
        // Types other than veg and nonveg set no icon background here.
        if (itemtype.equals("veg"))
            myViewHolder.ivItemType.setBackgroundResource(R.drawable.veg);
        if (itemtype.equals("nonveg"))
            myViewHolder.ivItemType.setBackgroundResource(R.drawable.nonveg);
        // The row starts from the item's cart quantity, so a recycled row or a return to the list
        // shows this item's count; an item not in the cart shows ADD.
        int inCart = cartDatabase.getQty(itemname);
        if (inCart > 0) {
            myViewHolder.tvQty.setText("" + inCart);
            myViewHolder.tvSub.setText(context.getResources().getString(R.string.string_sub_sign));
        } else {
            myViewHolder.tvQty.setText(R.string.string_add);
            myViewHolder.tvSub.setText("");
        }
        // ADD is enabled only for a zero count, and minus only for a positive one.
        myViewHolder.tvQty.setEnabled(inCart == 0);
        myViewHolder.tvSub.setEnabled(inCart > 0);
        // Tapping ADD always sets the count to 1 and saves that, whatever the cart held before.
        myViewHolder.tvQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myViewHolder.tvQty.setText("");
                myViewHolder.tvQty.setEnabled(false);
                myViewHolder.tvAdd.setText(context.getResources().getString(R.string.string_add_sign));
                myViewHolder.tvSub.setText(context.getResources().getString(R.string.string_sub_sign));
                myViewHolder.tvAdd.setEnabled(true);
                myViewHolder.tvSub.setEnabled(true);
                myViewHolder.tvQty.setText("1");
                int qty = Integer.parseInt(myViewHolder.tvQty.getText().toString());
                arrayListCart = cartDatabase.getAllData();
                boolean res = false;
                // Update or insert by name: every cart row whose item name matches is updated,
                // each match showing a snackbar, and the item is inserted only if none matched.
                for (int j = 0; j < arrayListCart.size(); j++) {
                    if (arrayListCart.get(j).getItem_name().equals(itemname)) {
                        cartDatabase.updateData(itemname, price[0], qty, itemtype);
                        showSnackBar(view);
                        res = true;
                    }
                }
                if (!res) {
                    cartDatabase.insertData(itemname, price[0], qty, itemtype);
                    showSnackBar(view);
                }
            }
        });
        myViewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text ADD or empty counts as zero, so the next count is 1; otherwise the shown
                // number goes up by one, for example 3 becomes 4.
                if (myViewHolder.tvQty.getText().equals("ADD") || myViewHolder.tvQty.getText().equals(""))
                    qty = 1;
                else qty = Integer.parseInt(myViewHolder.tvQty.getText().toString()) + 1;
                myViewHolder.tvQty.setText("" + qty);
                myViewHolder.tvQty.setClickable(false);
                myViewHolder.tvAdd.setText(context.getResources().getString(R.string.string_add_sign));
                myViewHolder.tvSub.setText(context.getResources().getString(R.string.string_sub_sign));
                myViewHolder.tvAdd.setEnabled(true);
                myViewHolder.tvSub.setEnabled(true);

                // The local qty shadows the field, but because it is parsed from the text just
                // set, it has the same value.
                int qty = Integer.parseInt(myViewHolder.tvQty.getText().toString());

                // Same name-based update-or-insert as the ADD listener.
                arrayListCart = cartDatabase.getAllData();
                boolean res = false;
                for (int j = 0; j < arrayListCart.size(); j++) {
                    if (arrayListCart.get(j).getItem_name().equals(itemname)) {
                        cartDatabase.updateData(itemname, price[0], qty, itemtype);
                        showSnackBar(view);
                        res = true;
                    }
                }
                if (!res) {
                    cartDatabase.insertData(itemname, price[0], qty, itemtype);
                    showSnackBar(view);
                }

            }
        });
        myViewHolder.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or 0 stays at 0; otherwise the count drops by one, so 1 becomes 0 and the
                // item leaves the cart below.
                if (myViewHolder.tvQty.getText().equals("") || myViewHolder.tvQty.getText().equals("0"))
                    qty = 0;
                else qty = Integer.parseInt(myViewHolder.tvQty.getText().toString()) - 1;
                myViewHolder.tvQty.setText("" + qty);

                int qty = Integer.parseInt(myViewHolder.tvQty.getText().toString());
                arrayListCart = cartDatabase.getAllData();
                // When the new count is zero, the item's row is deleted, provided the cart holds
                // any rows, and the controls go back to the ADD state; any other count is written
                // back with updateData.
                if (ColdDrinkAdapter.this.qty == 0) {
                    if (arrayListCart.size() > 0) {
                        cartDatabase.deleteData(itemname);
                        myViewHolder.tvQty.setClickable(true);
                        myViewHolder.tvQty.setText(R.string.string_add);
                        myViewHolder.tvAdd.setText(context.getResources().getString(R.string.string_add_sign));
                        myViewHolder.tvSub.setText("");
                        myViewHolder.tvAdd.setEnabled(true);
                        myViewHolder.tvSub.setEnabled(false);
                        myViewHolder.tvQty.setEnabled(true);
                    }
                } else {
                    System.out.println("Item " + itemname + " " + price[0] + " " + qty);
                    cartDatabase.updateData(itemname, price[0], qty, itemtype);
                }
            }
        });
    }

    /**
     * The explicit 3000 ms duration replaces LENGTH_LONG; the View Cart action starts
     * ViewCartActivity from the adapter's context.
     */
    private void showSnackBar(View view) {
        Snackbar snackbar = Snackbar.make(view, "" + context.getResources().getString(R.string.string_order_added), Snackbar.LENGTH_LONG)
                .setAction("View Cart", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ViewCartActivity.class);
                        context.startActivity(intent);
                    }
                })
                .setDuration(3000)
                .setActionTextColor(context.getResources().getColor(R.color.colorGreen));
        snackbar.show();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * ButterKnife.bind fills these fields through ColdDrinkAdapter$MyViewHolder_ViewBinding, so
     * each id must exist in both row layouts.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_menu_name)
        TextView tvMenu;
        @BindView(R.id.tv_menu_price)
        TextView tvPrice;
        @BindView(R.id.tv_menu_qty)
        TextView tvQty;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.iv_item_type)
        ImageView ivItemType;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
