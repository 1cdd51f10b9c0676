// Stand-in, named in the README, for the Firebase Realtime Database client (not served here).
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for a Firebase Realtime Database query: the data at a path, optionally only the
 * children whose child orderBy equals equalValue (compared as strings), in key order.
 */
public class Query {

    final FirebaseDatabase database;
    final String[] path;
    private final String orderBy;
    private final String equalValue;

    Query(FirebaseDatabase database, String[] path, String orderBy, String equalValue) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalValue = equalValue;
    }

    public Query orderByChild(String key) {
        return new Query(database, path, key, null);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    /** Gets an event now and after each write that changes the data this query sees. */
    public void addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, true);
    }

    /** Gets exactly one event, with the data as it is now. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, false);
    }

    /** Stops the listener's events, those already raised and not yet delivered too. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }

    /** The data this query sees in the given tree root. */
    @SuppressWarnings("unchecked")
    Object view(Object root) {
        Object node = FirebaseDatabase.childAt(root, path);
        if (orderBy == null || equalValue == null || !(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> matches = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            Object child = entry.getValue();
            Object value = child instanceof Map ? ((Map<String, Object>) child).get(orderBy) : null;
            if (value != null && !(value instanceof Map) && equalValue.equals(String.valueOf(value))) {
                matches.put(entry.getKey(), child);
            }
        }
        return matches.isEmpty() ? null : matches;
    }
}
