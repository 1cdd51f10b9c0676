// Stand-in, named in the README, for the Paytm payment gateway (billing): always answers unpaid.
package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Stand-in for the Paytm payment callback. The response holds "STATUS" ("TXN_SUCCESS" or
 * "TXN_FAILURE") and "RESPMSG" (a message).
 */
public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle response);
}
