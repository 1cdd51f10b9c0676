package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the Paytm payment gateway service: it never takes a payment. Every transaction
 * is answered, later on the main Looper, with STATUS "TXN_FAILURE". Only a test may make it answer
 * "TXN_SUCCESS", by setting the private static field "status" through reflection.
 */
public class PaytmPGService {

    private static String status = "TXN_FAILURE";

    public void startPaymentTransaction(Context context, Map<String, String> params,
                                        final PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        response.putString("STATUS", status);
        response.putString("RESPMSG", "Payments are not available here");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }
}
