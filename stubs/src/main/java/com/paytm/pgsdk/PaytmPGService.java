// Stand-in, named in the README, for the Paytm payment gateway (billing): always answers unpaid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the Paytm payment gateway service: it never takes a payment. Every transaction
 * is answered, later on the main Looper, with STATUS "TXN_FAILURE".
 */
public class PaytmPGService {

    public void startPaymentTransaction(Context context, Map<String, String> params,
                                        final PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payments are not available here");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }
}
