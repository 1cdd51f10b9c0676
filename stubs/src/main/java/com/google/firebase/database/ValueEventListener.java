// Stand-in, named in the README, for the Firebase Realtime Database client (not served here).
package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database value listener. onCancelled is never called here.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
