// Stand-in, named in the README, for the Firebase Realtime Database client (not served here).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for a Firebase Realtime Database reference: a path in the in-process tree of
 * FirebaseDatabase. Writes are done at once.
 */
public class DatabaseReference extends Query {

    // Push keys: 8 characters of time then 12 of a counter, from characters in ASCII order, so a
    // later key sorts after every earlier one in this process. Only the key maker lives here.
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastPushTime;
    private static long pushCount;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path, null, null);
    }

    /** The reference at a relative path, which may contain '/'. */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.append(path, pathString));
    }

    /** A child with a new key; nothing is written until setValue. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /** The last path segment, null at the root. */
    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    public void setValue(Object value) {
        database.write(path, Collections.singletonMap("", value));
    }

    /** Sets each entry (a relative path to a value) as one write. */
    public void updateChildren(Map<String, Object> update) {
        database.write(path, update);
    }

    public void removeValue() {
        setValue(null);
    }

    private static synchronized String nextPushKey() {
        lastPushTime = Math.max(lastPushTime, System.currentTimeMillis());
        pushCount++;
        char[] key = new char[20];
        long time = lastPushTime;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time & 63));
            time >>>= 6;
        }
        long count = pushCount;
        for (int i = 19; i >= 8; i--) {
            key[i] = PUSH_CHARS.charAt((int) (count & 63));
            count >>>= 6;
        }
        return new String(key);
    }
}
