// Stand-in, named in the README, for the Firebase Realtime Database client (not served here).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Stand-in for the Firebase Realtime Database client: an in-process JSON-like tree (Map nodes,
 * String/Long/Double/Boolean leaves) shared by every reference, with value listeners whose events
 * are posted to the main Looper. There is no network, so nothing fails and onCancelled is never
 * called. All the state lives in the one instance; tests start afresh by setting the private
 * static field "instance" to null.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    // 32-bit integer keys come first, in numeric order, then the other keys as Strings.
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer intA = asInteger(a);
            Integer intB = asInteger(b);
            if (intA != null && intB != null) {
                return intA.compareTo(intB);
            }
            if (intA != null) {
                return -1;
            }
            if (intB != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final Pattern INTEGER_KEY = Pattern.compile("0|-?[1-9][0-9]{0,9}");

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    // Guards root and listeners; services write from their Timer threads.
    private final Object lock = new Object();
    // null (no data) or a Map node. Nodes are never changed in place: a write copies the maps on
    // its path, so an old root (and any snapshot) keeps the data as it was.
    private Object root;
    private final List<Registration> listeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Raises the first event for the listener and, when keep is set, registers it for later writes. */
    void addListener(Query query, ValueEventListener listener, boolean keep) {
        synchronized (lock) {
            Registration registration = new Registration(query, listener);
            if (keep) {
                listeners.add(registration);
            }
            raise(registration, query.view(root));
        }
    }

    /** Drops each registration of the listener; its events not yet delivered are dropped too. */
    void removeListener(ValueEventListener listener) {
        synchronized (lock) {
            for (Iterator<Registration> it = listeners.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                if (registration.listener == listener) {
                    registration.removed = true;
                    it.remove();
                }
            }
        }
    }

    /** Writes each value (null removes) at base + its relative path, as one write. */
    void write(String[] base, Map<String, ?> values) {
        Map<String[], Object> stored = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            stored.put(append(base, entry.getKey()), toStored(entry.getValue()));
        }
        synchronized (lock) {
            Object oldRoot = root;
            Object newRoot = root;
            for (Map.Entry<String[], Object> entry : stored.entrySet()) {
                newRoot = setAt(newRoot, entry.getKey(), 0, entry.getValue());
            }
            root = newRoot;
            for (Registration registration : listeners) {
                Object before = registration.query.view(oldRoot);
                Object after = registration.query.view(newRoot);
                if (before == null ? after != null : !before.equals(after)) {
                    raise(registration, after);
                }
            }
        }
    }

    // Called under the lock, so events reach the main Looper in the order they were raised.
    private void raise(final Registration registration, Object value) {
        final DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, registration.query.path), value);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!registration.removed) {
                    registration.listener.onDataChange(snapshot);
                }
            }
        });
    }

    static String[] append(String[] base, String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : base) {
            segments.add(segment);
        }
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments.toArray(new String[0]);
    }

    static Object childAt(Object node, String[] path) {
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    // Returns the node with value put at path[i..]; parents are made as needed and pruned when
    // left empty. An unchanged node is returned as it was.
    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, String[] path, int i, Object value) {
        if (i == path.length) {
            return value;
        }
        Object child = node instanceof Map ? ((Map<String, Object>) node).get(path[i]) : null;
        Object newChild = setAt(child, path, i + 1, value);
        if (newChild == child) {
            return node;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        if (newChild == null) {
            copy.remove(path[i]);
        } else {
            copy.put(path[i], newChild);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Turns a written value into tree data: null (no data), a Map node or a leaf. */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long
                || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toStored(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        // A model: its getters give the children.
        return toStored(MAPPER.convertValue(value, Map.class));
    }

    /** Reads tree data as the asked type: plain values as they are, models through their setters. */
    static <T> T fromStored(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Map) {
            if (type == Object.class || type == Map.class) {
                return type.cast(copyOf(value));
            }
            return MAPPER.convertValue(value, type);
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        return MAPPER.convertValue(value, type);
    }

    private static Object copyOf(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copyOf(entry.getValue()));
        }
        return copy;
    }

    private static Integer asInteger(String key) {
        if (!INTEGER_KEY.matcher(key).matches()) {
            return null;
        }
        long number = Long.parseLong(key);
        if (number < Integer.MIN_VALUE || number > Integer.MAX_VALUE) {
            return null;
        }
        return (int) number;
    }

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        volatile boolean removed;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
