/*
 * Lists menu items in a RecyclerView and lets the user change each item's cart quantity from its
 * row. onCreateViewHolder picks a row layout from a screen-size string saved in shared
 * preferences. onBindViewHolder fills the name, price and veg or nonveg icon, reads the item's
 * current cart quantity from CartDatabase, and attaches listeners to the quantity label and the
 * plus and minus views. Each listener reads the whole cart with getAllData, finds the item by
 * name, inserts, updates or deletes it, and updates the row's labels. showSnackBar confirms
 * additions with a link to the cart screen.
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

public class MenuModelAdapter extends RecyclerView.Adapter<MenuModelAdapter.MyViewHolder> {

    Context context;
    ArrayList<MenuModel> arrayList;
    LayoutInflater inflater;
    CartDatabase cartDatabase;
    /**
     * Scratch value for the new label count, shared by every row's plus and minus listeners rather
     * than kept per item; each tap recomputes it from the label before using it.
     */
    int qty = 0;
    String ScreenSize = "";
    SharedPreferences sharedPreferences;
    /**
     * Replaced by a fresh getAllData snapshot on every tap, before the item is searched for by
     * name.
     */
    List<ViewCart> arrayListCart = new ArrayList<>();

    /**
     * Rupee sign placed before each price; the constructor encodes it to UTF-8 bytes and decodes
     * them back, which yields the same one-character string.
     */
    String rs = "\u20B9";
    byte[] utf8 = null;


    public MenuModelAdapter(FragmentActivity activity, ArrayList<MenuModel> arrayList) {

        this.context = activity;
        this.arrayList = arrayList;
        try {
            utf8 = rs.getBytes("UTF-8");
            rs = new String(utf8, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // One database helper per adapter, used by bind and by every row's listeners.
        cartDatabase = new CartDatabase(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);

        sharedPreferences = context.getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        // Selects the row layout: only the exact value "xlarge" gets menu_list_row_xlarge, and any
        // other string gets menu_list_row.
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE, null);
        View view;
        if (ScreenSize.equals("xlarge")) {
            view = inflater.inflate(R.layout.menu_list_row_xlarge, null);
        } else {
            view = inflater.inflate(R.layout.menu_list_row, null);
        }

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.tvMenu.setText(arrayList.get(i).getMenu_name());
        // Price text is the rupee sign, a space and the integer price, so a price of 120 appears
        // as the sign followed by " 120".
        myViewHolder.tvPrice.setText(rs + " " + arrayList.get(i).getMenu_price());

        String itemname = arrayList.get(i).getMenu_name();
        // One-element arrays let the anonymous listeners below read these values and let the minus
        // listener reassign the type, since inner classes may capture only effectively final
        // locals.
        final int[] price = {arrayList.get(i).getMenu_price()};
        final String[] itemtype = {arrayList.get(i).getMenu_type()};

        // A type other than "veg" or "nonveg" sets no background, so the view keeps whatever it
        // already had.
        if (itemtype[0].equals("veg"))
            myViewHolder.ivItemType.setBackgroundResource(R.drawable.veg);

        if (itemtype[0].equals("nonveg"))
            myViewHolder.ivItemType.setBackgroundResource(R.drawable.nonveg);

        // The row starts from the item's cart quantity, so a recycled row or a return to the menu
        // shows this item's count and its - works; an item not in the cart shows ADD.
        int inCart = cartDatabase.getQty(itemname);
        if (inCart > 0) {
            myViewHolder.tvQty.setText(inCart + "");
            myViewHolder.tvSub.setText(context.getResources().getString(R.string.string_sub_sign));
        } else {
            myViewHolder.tvQty.setText(R.string.string_add);
            myViewHolder.tvSub.setText("");
        }
        // The label takes taps only in its ADD state, and minus is enabled only while the item has
        // a quantity; for example, 0 in the cart enables the label and disables minus.
        myViewHolder.tvQty.setEnabled(inCart == 0);
        myViewHolder.tvSub.setEnabled(inCart > 0);

        // Tapping the quantity label acts as the first add: it either inserts the item with
        // quantity 1 or bumps the existing cart quantity by one, and shows the new quantity.
        myViewHolder.tvQty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                myViewHolder.tvQty.setText("");
                myViewHolder.tvQty.setEnabled(false);
                myViewHolder.tvAdd.setText(context.getResources().getString(R.string.string_add_sign));
                myViewHolder.tvSub.setText(context.getResources().getString(R.string.string_sub_sign));
                myViewHolder.tvAdd.setClickable(true);
                myViewHolder.tvSub.setClickable(true);
                myViewHolder.tvSub.setEnabled(true);
                // The label is set to 1 just before it is parsed, so quan1 is always 1 and is the
                // quantity a new cart row starts with.
                myViewHolder.tvQty.setText("1");

                int quan1 = Integer.parseInt(myViewHolder.tvQty.getText().toString());

                int flag = 0;

                // Fresh cart snapshot; the loop stops at the first entry whose name equals this
                // row's item.
                arrayListCart = cartDatabase.getAllData();

                for (int j = 0; j < arrayListCart.size(); j++) {

                    if (arrayListCart.get(j).getItem_name().equals(itemname)) {
                        flag = 1;
                        System.out.println("QTY flag=1 Menu name " + arrayList.get(i).getMenu_name() + " " + quan1);
                        // Counts from the stored quantity, not the label, so an item already at 3
                        // in the cart is written and shown as 4.
                        int quantity = arrayListCart.get(j).getQty() + 1;
                        myViewHolder.tvQty.setText(quantity + "");
                        cartDatabase.updateData(arrayList.get(i).getMenu_name(), price[0], quantity, arrayList.get(i).getMenu_type());
                        break;
                    }

                }

                // Only a fresh insert shows the snackbar; bumping an existing item from this label
                // does not.
                if (flag == 0) {
                    System.out.println("QTY flag=0 Menu name " + arrayList.get(i).getMenu_name() + " " + qty);
                    cartDatabase.insertData(arrayList.get(i).getMenu_name(), price[0], quan1, arrayList.get(i).getMenu_type());

                    showSnackBar(view);
                }

            }
        });

        myViewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An ADD or empty label starts the count at 1; otherwise the label text is parsed
                // and incremented, e.g. "2" becomes 3, which is shown at once.
                if (myViewHolder.tvQty.getText().equals("ADD") || myViewHolder.tvQty.getText().equals("")) {
                    qty = 1;
                } else {
                    qty = Integer.parseInt(myViewHolder.tvQty.getText().toString()) + 1;
                }
                myViewHolder.tvQty.setText(qty + "");
                myViewHolder.tvQty.setClickable(false);
                myViewHolder.tvAdd.setText(context.getResources().getString(R.string.string_add_sign));
                myViewHolder.tvSub.setText(context.getResources().getString(R.string.string_sub_sign));
                // Plus and minus stop taking clicks while the cart is read and written, and each
                // branch below makes them clickable again.
                myViewHolder.tvAdd.setClickable(false);
                myViewHolder.tvSub.setClickable(false);
                myViewHolder.tvSub.setEnabled(true);

                int quan = Integer.parseInt(myViewHolder.tvQty.getText().toString());
                int flag = 0, id = 0;

                arrayListCart = cartDatabase.getAllData();

                // This loop's i hides the row position only inside the loop; after it,
                // arrayList.get(i) again reads the row's own menu item.
                for (int i = 0; i < arrayListCart.size(); i++) {

                    if (arrayListCart.get(i).getItem_name().equals(itemname)) {
                        flag = 1;
                        id = i;
                        break;
                    }
                }

                // An item not yet in the cart is inserted with the label's count. Otherwise the
                // stored quantity plus one is saved, e.g. 2 becomes 3. Both paths show the
                // snackbar.
                if (flag == 0) {
                    cartDatabase.insertData(arrayList.get(i).getMenu_name(), price[0], quan, arrayList.get(i).getMenu_type());
                    showSnackBar(view);
                    System.out.println("ADD flag=0 Menu name " + arrayList.get(i).getMenu_name() + " " + quan);
                    myViewHolder.tvAdd.setClickable(true);
                    myViewHolder.tvSub.setClickable(true);
                } else {
                    int quantity = arrayListCart.get(id).getQty();
                    quantity++;
                    cartDatabase.updateData(arrayList.get(i).getMenu_name(), price[0], quantity, arrayList.get(i).getMenu_type());
                    showSnackBar(view);
                    System.out.println("ADD flag=1 Menu name " + arrayList.get(i).getMenu_name() + " " + quantity);
                    myViewHolder.tvAdd.setClickable(true);
                    myViewHolder.tvSub.setClickable(true);
                }
            }
        });

        myViewHolder.tvSub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // An empty or "0" label stays at 0; otherwise the label is parsed and reduced by
                // one, e.g. "3" gives 2.
                if (myViewHolder.tvQty.getText().equals("") || myViewHolder.tvQty.getText().equals("0")) {
                    qty = 0;
                } else {
                    qty = Integer.parseInt(myViewHolder.tvQty.getText().toString()) - 1;
                }
                myViewHolder.tvQty.setText(qty + "");

                int quan = Integer.parseInt(myViewHolder.tvQty.getText().toString());
                itemtype[0] = arrayList.get(i).getMenu_type();
                myViewHolder.tvAdd.setClickable(false);
                myViewHolder.tvSub.setClickable(false);
                // This snapshot is used only for its size when the count reaches zero.
                arrayListCart = cartDatabase.getAllData();

                // Reaching zero removes the item from the cart and resets the row to its ADD
                // state; when the cart is empty the row stays at 0 with + and - working.
                if (qty == 0) {
                    if (arrayListCart.size() > 0) {
                        // Removes the item from the cart by its name.
                        cartDatabase.deleteData(itemname);
                        myViewHolder.tvQty.setClickable(true);
                        myViewHolder.tvQty.setText(R.string.string_add);
                        myViewHolder.tvAdd.setText(context.getResources().getString(R.string.string_add_sign));
                        myViewHolder.tvSub.setText("");
                        myViewHolder.tvAdd.setClickable(true);
                        myViewHolder.tvSub.setClickable(false);
                        myViewHolder.tvSub.setEnabled(false);
                        myViewHolder.tvQty.setClickable(true);
                        myViewHolder.tvQty.setEnabled(true);
                        System.out.println("SUB flag=1 Menu name " + arrayList.get(i).getMenu_name() + " " + quan);
                        myViewHolder.tvAdd.setClickable(true);
                        myViewHolder.tvSub.setClickable(true);
                    } else {
                        myViewHolder.tvAdd.setClickable(true);
                        myViewHolder.tvSub.setClickable(true);
                    }
                } else {
                    System.out.println("SUB flag=1 Menu name " + arrayList.get(i).getMenu_name() + " " + quan);
                    System.out.println("Item " + itemname + " " + price[0] + " " + quan);
                    // A non-zero count overwrites the stored quantity with the label's new value,
                    // so tapping minus on 3 saves 2.
                    cartDatabase.updateData(arrayList.get(i).getMenu_name(), price[0], quan, arrayList.get(i).getMenu_type());
                    myViewHolder.tvAdd.setClickable(true);
                    myViewHolder.tvSub.setClickable(true);
                }
            }
        });

    }

    /**
     * Shows the order-added message anchored to the tapped view. Its View Cart action starts
     * ViewCartActivity from the adapter's context, and setDuration(3000) replaces LENGTH_LONG, so
     * the message stays about three seconds.
     */
    private void showSnackBar(View view) {
        Snackbar.make(view, "" + context.getResources().getString(R.string.string_order_added), Snackbar.LENGTH_LONG)
                .setAction("View Cart", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ViewCartActivity.class);
                        context.startActivity(intent);

                    }
                })
                .setDuration(3000)
                .setActionTextColor(context.getResources().getColor(R.color.colorGreen))
                .show();
    }

    @Override
    public int getItemCount() {
        // One row per entry of the menu list given to the constructor.
        return arrayList.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills each annotated field from
     * itemView by id, so all six are set before onBindViewHolder uses them.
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
            ButterKnife.bind(this,itemView);

        }
    }
}
