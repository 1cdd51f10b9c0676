/*
 * Runs one Paytm payment for the amount passed in the "paytmpay" int extra. onCreate shows the
 * amount, builds the request parameters from PatymConstant values and the stored CUSTID, and
 * starts the transaction at once. The callback opens ConfirmOrderActivity on "TXN_SUCCESS"; on any
 * other status it shows RESPMSG and opens CancelOrderActivity. It finishes this activity in both
 * cases.
 */
package org.gartafen.androcafe.swaraj.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.HashMap;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.login.LoginActivity;
import org.gartafen.androcafe.swaraj.model.PatymConstant;
import org.gartafen.androcafe.swaraj.model.PaytmModel;

/**
 * Paytm payment: shows the amount from the "paytmpay" extra, asks the payment service for it and
 * opens ConfirmOrderActivity when paid, CancelOrderActivity otherwise.
 */
public class PaytmActivity extends AppCompatActivity {
    TextView tvAmount;
    SharedPreferences sharedPreferencesLogin;
    PaytmModel paytmModel;
    int amount;
    /**
     * Rupee sign; for an amount of 220 the label reads "₹ 220".
     */
    String rs = "\u20B9";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm);
        sharedPreferencesLogin = getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);

        // A missing extra gives 0, which is both shown and sent as the amount.
        amount = getIntent().getIntExtra("paytmpay", 0);
        tvAmount = findViewById(R.id.tv_paytm_amount);
        tvAmount.setText(rs + " " + amount);

        paytmModel = new PaytmModel(PatymConstant.M_ID, PatymConstant.CHANNEL_ID,
                sharedPreferencesLogin.getString(LoginActivity.CUSTID, null), PatymConstant.WEBSITE,
                PatymConstant.CALLBACK_URL, PatymConstant.INDUSTRY_TYPE_ID);

        HashMap<String, String> params = new HashMap<>();
        params.put("MID", paytmModel.getmId());
        params.put("ORDER_ID", PaytmModel.getOrderId());
        params.put("CUST_ID", PaytmModel.getCustId());
        params.put("CHANNEL_ID", PaytmModel.getChannelId());
        // The amount is sent as plain whole-number text, such as "220".
        params.put("TXN_AMOUNT", String.valueOf(amount));
        params.put("WEBSITE", PaytmModel.getWebsite());
        params.put("CALLBACK_URL", PaytmModel.getCallBackUrl());
        params.put("INDUSTRY_TYPE_ID", PaytmModel.getIndustryTypeId());

        // The transaction starts straight from onCreate, and its result arrives only through the
        // callback below.
        new PaytmPGService().startPaymentTransaction(this, params, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle response) {
                // The constant comes first, so a missing STATUS counts as unpaid instead of
                // throwing.
                if ("TXN_SUCCESS".equals(response.getString("STATUS"))) {
                    Intent intent = new Intent(PaytmActivity.this, ConfirmOrderActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(PaytmActivity.this, response.getString("RESPMSG"), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(PaytmActivity.this, CancelOrderActivity.class);
                    startActivity(intent);
                }
                // Finishing removes the payment screen from the back stack, so back from the
                // result screen does not return here.
                finish();
            }
        });
    }
}
