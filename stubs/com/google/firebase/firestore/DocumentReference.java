/*
 * Reads and replaces one document's fields in the in-memory store and answers with tasks already
 * complete.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firestore's DocumentReference: reads and writes one document of the store. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(id, firestore.documents(collection).get(id)));
    }

    /** Writes a Map as it is, or a bean's getter properties, replacing the whole document. */
    public Task<Void> set(Object data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (data instanceof Map) {
            ((Map<?, ?>) data).forEach((key, value) -> fields.put((String) key, value));
        } else {
            // Only public getters are read, so unlike Firestore, public fields, @Exclude and
            // @PropertyName are ignored.
            for (Method method : data.getClass().getMethods()) {
                String name = method.getName();
                int skip = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (skip > 0 && name.length() > skip && method.getParameterCount() == 0
                        && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
                    try {
                        fields.put(Character.toLowerCase(name.charAt(skip)) + name.substring(skip + 1), method.invoke(data));
                    } catch (ReflectiveOperationException e) {
                        return Tasks.forException(e);
                    }
                }
            }
        }
        firestore.documents(collection).put(id, fields);
        firestore.written(collection);
        return Tasks.forResult(null);
    }

    /** As in Firestore, updating a document that doesn't exist fails. */
    public Task<Void> update(String field, Object value) {
        Map<String, Object> doc = firestore.documents(collection).get(id);
        if (doc == null) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + collection + "/" + id));
        }
        Map<String, Object> updated = new LinkedHashMap<>(doc);
        // A dotted field name stays one literal key, unlike Firestore, where dots name a path into
        // nested maps.
        updated.put(field, value instanceof FieldValue ? ((FieldValue) value).applyTo(doc.get(field)) : value);
        firestore.documents(collection).put(id, updated);
        firestore.written(collection);
        return Tasks.forResult(null);
    }
}
