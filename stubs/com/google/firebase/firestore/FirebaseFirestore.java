package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore, whose server can't be had here: an in-memory document store.
 * At the first getInstance it loads the JSON data file named by the system property
 * "firestore.data" (default stubs/firestore.json; an empty value starts with no data):
 * {"Collection": {"documentId": {"field": value, ...}, ...}, ...}, where {"$timestamp": "ISO-8601"}
 * is a timestamp (a date-time, or a duration such as "-PT30M" counted from the start) and
 * {"$geopoint": [latitude, longitude]} a geopoint. Results and listener calls
 * arrive on the main looper after the call returns, as the real client's do; a removed listener hears nothing more.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Query> listenedQueries = new ArrayList<>();
    private final List<EventListener<QuerySnapshot>> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.load(System.getProperty("firestore.data", "stubs/firestore.json"));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    LinkedHashMap<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, name -> new LinkedHashMap<>());
    }

    ListenerRegistration addListener(Query query, EventListener<QuerySnapshot> listener) {
        listenedQueries.add(query);
        listeners.add(listener);
        deliver(query, listener);
        return () -> {
            int i = listeners.indexOf(listener);
            if (i >= 0) {
                listenedQueries.remove(i);
                listeners.remove(i);
            }
        };
    }

    /** After a write, each listener on that collection hears the new result. */
    void written(String collection) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listenedQueries.get(i).collection.equals(collection)) {
                deliver(listenedQueries.get(i), listeners.get(i));
            }
        }
    }

    private void deliver(Query query, EventListener<QuerySnapshot> listener) {
        mainHandler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onEvent(query.run(), null);
            }
        });
    }

    private void load(String path) {
        if (path.isEmpty()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject docs = root.getJSONObject(name);
                for (Iterator<String> ids = docs.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    documents(name).put(id, fromJson(docs.getJSONObject(id)));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the Firestore data file " + path, e);
        }
    }

    private static Map<String, Object> fromJson(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, valueFromJson(object.get(key)));
        }
        return map;
    }

    private static Object valueFromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (object.has("$timestamp")) {
                String when = object.getString("$timestamp");
                return new Timestamp(Date.from(when.matches("-?P.*") ? Instant.now().plus(Duration.parse(when))
                        : OffsetDateTime.parse(when).toInstant()));
            }
            if (object.has("$geopoint")) {
                JSONArray point = object.getJSONArray("$geopoint");
                return new GeoPoint(point.getDouble(0), point.getDouble(1));
            }
            return fromJson(object);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(valueFromJson(array.get(i)));
            }
            return list;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value == JSONObject.NULL ? null : value;
    }
}
