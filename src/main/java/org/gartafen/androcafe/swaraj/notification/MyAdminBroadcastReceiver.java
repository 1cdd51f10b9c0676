/*
 * On every broadcast it receives, logs a message and starts MyNewAdminService; the intent's action
 * and extras are not checked.
 */
package org.gartafen.androcafe.swaraj.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyAdminBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(MyAdminBroadcastReceiver.class.getSimpleName(), "Admin Service Stops! Oooooooooooooppppssssss!!!!");
        context.startService(new Intent(context, MyNewAdminService.class));
    }
}
