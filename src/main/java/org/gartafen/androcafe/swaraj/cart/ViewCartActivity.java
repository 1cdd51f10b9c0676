/*
 * Lists the cart rows stored in CartDatabase in a vertical RecyclerView and shows the customer's
 * name, phone number and location from the shared preferences. It only lets the user move on to
 * BillActivity when the order total is high enough. getAllSavedList both returns the rows and
 * rewrites the totalPrice field, so each proceed button calls it again at click time and compares
 * the fresh total with 150, showing a dialog when it falls short. The add-more buttons, the
 * toolbar up arrow and back all finish this screen and return to HomeActivity.
 */
package org.gartafen.androcafe.swaraj.cart;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.gartafen.androcafe.swaraj.BillActivity;
import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.ViewCartAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.ViewCart;

import spencerstudios.com.bungeelib.Bungee;

public class ViewCartActivity extends AppCompatActivity {
    CartDatabase cartDatabase;
    /**
     * Holds the rows loaded in onCreate and is the list handed to the adapter; later calls to
     * getAllSavedList do not replace it.
     */
    List<ViewCart> arrayList = new ArrayList<>();
    ViewCartAdapter viewCartAdapter;
    @BindView(R.id.rl_recent_order)
    RecyclerView rlRecentOrder;
    ViewCart viewCart;
    @BindView(R.id.iv_forward)
    ImageView ivForward;
    @BindView(R.id.tv_procced_to_payment)
    TextView tvProceedToPayment;
    @BindView(R.id.tv_cust_name)
    TextView tvCustName;
    @BindView(R.id.tv_cust_phone_no)
    TextView tvPhoneNo;
    @BindView(R.id.tv_cust_address)
    TextView tvLocation;
    public static String LANGUAGE = "Language";
    SharedPreferences sharedPreferences;
    /**
     * Reads the same preference file as sharedPreferences and is used for the customer details.
     */
    SharedPreferences sharedPreferencesLogin;
    @BindView(R.id.tv_add_more_items)
    TextView tvAdd;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    int count;
    String ScreenSize = "";
    /**
     * Sum of quantity times price over all cart rows, rewritten by every getAllSavedList call.
     */
    int totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences(SplashActivity.MyPref,
                MODE_PRIVATE);
        sharedPreferencesLogin = getSharedPreferences(SplashActivity.MyPref,
                MODE_PRIVATE);
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE,
                null);
        cartDatabase = new CartDatabase(this);
        if (ScreenSize.equals("xlarge")) {
            setContentView(R.layout.activity_view_cart_xlarge);
        } else {
            setContentView(R.layout.activity_view_cart);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.title_cart));
        // Enabling the up arrow is what delivers android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView, because binding looks up each @BindView id in the inflated
        // layout and fails if one is absent.
        ButterKnife.bind(this);
        // Loads the rows and also computes the first totalPrice.
        arrayList = getAllSavedList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlRecentOrder.setLayoutManager(linearLayoutManager);
        viewCartAdapter = new ViewCartAdapter(this, arrayList);
        rlRecentOrder.setAdapter(viewCartAdapter);
        // Both add-more controls do the same thing: close the cart and reopen HomeActivity with a
        // slide-right transition.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewCartActivity.this, HomeActivity.class);
                finish();
                startActivity(intent);
                Bungee.slideRight(ViewCartActivity.this);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewCartActivity.this, HomeActivity.class);
                finish();
                startActivity(intent);
                Bungee.slideRight(ViewCartActivity.this);
            }
        });
        ivForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value is ignored; the call only recomputes totalPrice from the
                // database at click time instead of trusting the value from onCreate.
                getAllSavedList();
                // Minimum order check, the same as the text button's: 150 or above proceeds.
                if (totalPrice >= 150) {
                    Intent intent = new Intent(ViewCartActivity.this, BillActivity.class);
                    finish();
                    startActivity(intent);
                    Bungee.slideLeft(ViewCartActivity.this);
                } else {
                    showDialog();
                }
            }
        });
        tvProceedToPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the total in the same way; a total of exactly 150 proceeds, while 149
                // shows the dialog.
                getAllSavedList();
                if (totalPrice >= 150) {
                    Intent intent = new Intent(ViewCartActivity.this, BillActivity.class);
                    finish();
                    startActivity(intent);
                    Bungee.slideLeft(ViewCartActivity.this);
                } else {
                    showDialog();
                }
            }
        });
        // The customer details come from values stored under LoginActivity's keys in the shared
        // preference file.
        String fname = sharedPreferencesLogin.getString(LoginActivity.FIRSTNAME, null);
        String LNAME = sharedPreferencesLogin.getString(LoginActivity.LASTNAME, null);
        tvCustName.setText(fname + " " +LNAME);
        String setLocation = sharedPreferencesLogin.getString(LoginActivity.LOCATION, null);
        tvLocation.setText(setLocation);
        String phoneno = sharedPreferencesLogin.getString(LoginActivity.PHONENO, null);
        tvPhoneNo.setText(phoneno);
    }

    /**
     * Shows a one-button alert with the cart message; the OK button only dismisses it, leaving the
     * user on the cart.
     */
    private void showDialog() {

        // Creating alert Dialog with one Button
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewCartActivity.this);

        alertDialogBuilder.setMessage(getResources().getString(R.string.string_cart_dialog));

        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        //Showing the alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Reads every row from CartDatabase and resets totalPrice to zero so that repeated calls do
     * not accumulate. It then adds quantity times price for each row; for example, rows of 2 × 40
     * and 1 × 60 give 80 + 60 = 140, which is under the 150 minimum. With no rows the total stays
     * 0.
     */
    private List<ViewCart> getAllSavedList() {
        List<ViewCart> menuList1 = cartDatabase.getAllData();
        System.out.println("Menu name " + menuList1);
        totalPrice = 0;

        for (int i = 0; i < menuList1.size(); i++) {
            totalPrice += menuList1.get(i).getQty() * menuList1.get(i).getPrice();
        }
        return menuList1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // android.R.id.home is the toolbar up arrow; it reopens HomeActivity, finishes this screen
        // and reports the item as handled.
        if (id == android.R.id.home) {
            Intent intent = new Intent(ViewCartActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
            Bungee.slideRight(ViewCartActivity.this);
            return true;
        }

        return false;
    }

    /**
     * Back runs the default handling, then also finishes this screen and starts HomeActivity with
     * a slide-right transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        finish();
        startActivity(intent);
        Bungee.slideRight(this);
    }
}
