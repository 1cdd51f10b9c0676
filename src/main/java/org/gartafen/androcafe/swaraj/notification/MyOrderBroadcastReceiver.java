/*
 * On every broadcast it receives, logs a message and starts MyOrderService, without looking at the
 * intent's action or extras.
 */
package org.gartafen.androcafe.swaraj.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyOrderBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(MyOrderBroadcastReceiver.class.getSimpleName(), "Service Stops! Oooooooooooooppppssssss!!!!");
        context.startService(new Intent(context, MyOrderService.class));
    }
}
