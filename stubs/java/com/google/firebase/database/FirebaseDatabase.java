// Stand-in for the unserved Firebase Realtime Database library (com.google.firebase.database): one
// in-memory JSON-like tree per process. Values written with DatabaseReference.setValue are stored
// as maps, lists, strings, numbers and booleans; value listeners hear the current value once when
// added and again whenever the value at their path changes, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the whole database as one in-memory tree of maps, lists and primitives with no server
 * behind it, so data lasts only as long as the process and is never shared between devices, unlike
 * Firebase, which keeps it on a server and syncs it.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    static final Gson GSON = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private Object root;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** A reference to the root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    void addValueEventListener(List<String> path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration, read(path));
    }

    void removeEventListener(List<String> path, ValueEventListener listener) {
        for (Registration registration : registrations) {
            if (registration.listener == listener && registration.path.equals(path)) {
                registrations.remove(registration);
            }
        }
    }

    /** Stores value at path (null removes it) and tells the listeners whose value changed. */
    void write(List<String> path, Object value) {
        // The tree changes at once and cannot fail, because no server or security rules can reject
        // the write, unlike Firebase, where setValue can fail, for example when permission is
        // denied.
        Object plain = toPlain(value);
        List<Object> before = new ArrayList<>();
        for (Registration registration : registrations) {
            before.add(read(registration.path));
        }
        synchronized (this) {
            root = put(root, path, 0, plain);
        }
        int i = 0;
        for (Registration registration : registrations) {
            Object after = read(registration.path);
            if (i >= before.size() || !Objects.equals(before.get(i), after)) {
                deliver(registration, after);
            }
            i++;
        }
    }

    /** A copy of the value at path, or null when nothing is stored there. */
    synchronized Object read(List<String> path) {
        // Only maps are walked, so a path that leads into a stored list reads as null here.
        // Firebase instead stores arrays as children keyed 0, 1, 2 and lets each one be read by
        // its path.
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    private void deliver(Registration registration, Object value) {
        DataSnapshot snapshot = new DataSnapshot(value);
        mainHandler.post(() -> {
            if (registrations.contains(registration)) {
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    /** Returns node with value placed at path[index..]; empty maps are dropped, as in the real tree. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map
                ? (Map<String, Object>) node : new LinkedHashMap<String, Object>();
        String key = path.get(index);
        Object child = put(map.get(key), path, index + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Turns a written value (map, list, primitive or object with fields) into plain stored form. */
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return normalize((Number) value);
        }
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(fromJson(item));
            }
            return list.isEmpty() ? null : list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return normalize(primitive.getAsNumber());
        }
        return primitive.getAsString();
    }

    /** Whole numbers are stored as Long, others as Double. */
    private static Object normalize(Number number) {
        double d = number.doubleValue();
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) {
            return (long) d;
        }
        return d;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (node instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) node) {
                list.add(copy(item));
            }
            return list;
        }
        return node;
    }
}
