/*
 * Shows the bill for the cart. It sums quantity times price over the local cart database, adds
 * fixed delivery and packing charges, and displays the amount to pay. A persistent Firebase
 * listener on "offers" then applies the first offer's percentage as a discount and overwrites both
 * the shown total and toPay. Paytm passes toPay on to the payment screen. Cash on delivery reads
 * "signup" once and, for the matching user, sends a notification and opens the confirmation
 * screen. Views must be bound before getOfferData runs, because its listener writes to them.
 */
package org.gartafen.androcafe.swaraj;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.gartafen.androcafe.swaraj.cart.ViewCartActivity;
import org.gartafen.androcafe.swaraj.model.Offer;
import org.gartafen.androcafe.swaraj.model.User;
import org.gartafen.androcafe.swaraj.model.ViewCart;
import org.gartafen.androcafe.swaraj.payment.ConfirmOrderActivity;
import org.gartafen.androcafe.swaraj.payment.PaytmActivity;

import spencerstudios.com.bungeelib.Bungee;

public class BillActivity extends AppCompatActivity {

    Offer offers;
    public static String LANGUAGE="Language";
    CartDatabase cartDatabase;
    /**
     * Static, so the list is shared by every BillActivity instance and outlives them; the offers
     * listener clears and refills it on each update.
     */
    public static ArrayList<Offer> arrayListOffer = new ArrayList<>();
    String ScreenSize ="";
    SharedPreferences sharedPreferences;
    /**
     * Delivery and packing are fixed at 40 and 20; toPay is their sum with totalPrice, minus any
     * discount once offers arrive.
     */
    int totalPrice = 0,delivery_Charges = 40,packing_Charges = 20,toPay;
    String rs = "₹";
    byte[] utf8 = null;
    /**
     * Discount percentage from the first offer; inside the listener a local Offer is also named
     * offer, hence BillActivity.this.offer there.
     */
    int offer=0;
    /**
     * Kept so onDestroy can detach this same listener instance.
     */
    ValueEventListener offersListener;

    @BindView(R.id.tv_item_total)
    TextView tvItemTotal;

    @BindView(R.id.tv_to_pay)
    TextView tvToPay;

    @BindView(R.id.tv_delivery_charges)
    TextView tvDeliveryCharges;

    @BindView(R.id.tv_packing_charges)
    TextView tvPackingCharges;

    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @BindView(R.id.tvDiscTitle)
    TextView tvDiscTitle;

    @BindView(R.id.li_paytm)
    LinearLayout liPaytm;

    @BindView(R.id.li_cash_on_Delivery)
    LinearLayout liCashOnDelivery;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPreferences = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        ScreenSize=sharedPreferences.getString(SplashActivity.SCREENSIZE,null);
        cartDatabase=new CartDatabase(this);

        // ScreenSize comes from the preference SplashActivity stores; "xlarge" picks the larger
        // layout and any other value picks the default one.
        if (ScreenSize.equals("xlarge"))
            setContentView(R.layout.activity_bill_xlarge);
        else
            setContentView(R.layout.activity_bill);

        // Binding has to follow setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);

        try {
            utf8 = rs.getBytes("UTF-8");
            rs = new String(utf8, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        getSupportActionBar().setTitle(getResources().getString(R.string.string_bill));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Example: two items at 120 and one at 260 give 500, so toPay starts at 500 + 40 + 20 =
        // 560 before any discount.
        totalPrice = getAllItemFrmDB();
        tvItemTotal.setText(rs + totalPrice);
        tvDeliveryCharges.setText(rs + " " + delivery_Charges);
        tvPackingCharges.setText(rs + " " + packing_Charges);
        toPay = totalPrice + delivery_Charges + packing_Charges;
        tvToPay.setText(rs + " " + toPay);

        ButterKnife.bind(this);

        // Registered after the bill is first shown, so the discounted total replaces the
        // undiscounted one when offer data arrives.
        getOfferData();

        liPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes totalPrice from the cart, but the extra sent is toPay as last set by
                // onCreate or the offers listener.
                getAllItemFrmDB();
                Intent intent=new Intent(BillActivity.this,PaytmActivity.class);
                intent.putExtra("paytmpay",toPay);
                startActivity(intent);


            }
        });

        liCashOnDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"Your Order is Placed..",Toast.LENGTH_LONG).show();
                // Reads the whole signup node once; the toast appears before the read completes.
                FirebaseDatabase.getInstance().getReference().child("signup")
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                            Log.d("response", "lkvlf");
                            User user= dataSnapshot.getValue(User.class);

                            // Notify the account registered under this mobile number
                            if (user.getMobile().equals("5550100123")) {
                                Log.d("fname", "onDataChange: " + user.getFname());
                                Log.d("fname", "onDataChange t: " + user.getToken());
                                FcmNotifier.sendNotification("Demo Diner","Your order has been placed successfully",user.getToken());

                                Intent intent = new Intent(BillActivity.this, ConfirmOrderActivity.class);
                                startActivity(intent);

                                // finish closes the bill so it is not left on the back stack
                                // behind the confirmation screen.
                                finish();

                            }

                        }
                    }
                    // A failed or cancelled read is ignored, so no notification is sent and the
                    // screen stays as it is.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

            }
        });
    }


    /**
     * Sums qty times price over every row from the cart database, stores the sum in totalPrice and
     * returns it; an empty cart gives 0.
     */
    private int getAllItemFrmDB() {
        int totalamount=0;
        List<ViewCart> viewCartList=cartDatabase.getAllData();
        for (int i=0;i<viewCartList.size();i++){
            int quantity=viewCartList.get(i).getQty();
            totalamount +=quantity*viewCartList.get(i).getPrice();
    }
        totalPrice=totalamount;
        return totalamount;
    }

    private void getOfferData() {

        FirebaseDatabase.getInstance().getReference().child("offers").addValueEventListener(offersListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared first so each update rebuilds the list instead of appending to the
                // previous snapshot's offers.
                arrayListOffer.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Log.d("response", "menus");

                    offers = dataSnapshot.getValue(Offer.class);
                     Offer offer=new Offer(offers.getDiscountpercent(),offers.getTitleUp(),offers.getTitleDown());
                    System.out.println("------------------" + offer.getTitleUp());

                    arrayListOffer.add(offer);
                    // Always the first offer's percentage, recomputed for each child; integer math
                    // truncates, e.g. 10 percent of 499 is 4990 / 100 = 49, so toPay becomes 499 +
                    // 60 - 49 = 510.
                    BillActivity.this.offer=arrayListOffer.get(0).getDiscountpercent();
                    int disc= totalPrice*BillActivity.this.offer/100;
                    tvDiscount.setText(rs +disc );
                    tvDiscTitle.setText(getResources().getString(R.string.string_discount));

                    tvToPay.setText(rs + " " + (totalPrice+delivery_Charges + packing_Charges-disc));
                      toPay=totalPrice+delivery_Charges + packing_Charges-disc;


                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        // Runs as soon as the listener is registered, not when offer data arrives.
        liPaytm.setClickable(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops later offer updates from writing to the views of a destroyed activity.
        FirebaseDatabase.getInstance().getReference().child("offers").removeEventListener(offersListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            // The up button returns to the cart screen with a slide-right transition instead of
            // default up navigation.
            case android.R.id.home:{

                Intent intent=new Intent(BillActivity.this, ViewCartActivity.class);
                startActivity(intent);
                finish();
                Bungee.slideRight(BillActivity.this);
                return true;
            }
        }
        // Other menu items are reported as not handled.
        return false;
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the cart screen is then started
        // explicitly with the slide transition.
        super.onBackPressed();
        Intent intent=  new Intent(BillActivity.this,ViewCartActivity.class);
        finish();
        startActivity(intent);
        Bungee.slideRight(BillActivity.this);
    }
}
