// Stand-in, named in the README, for Firebase Instance ID (not served here).
package com.google.firebase.iid;

/**
 * Stand-in for the Firebase Instance ID result: holds this device's token.
 */
public interface InstanceIdResult {

    String getToken();
}
