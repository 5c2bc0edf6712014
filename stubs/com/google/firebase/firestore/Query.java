package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/** Stand-in for Firestore's Query: filters over one collection of the in-memory store. */
public class Query {
    final FirebaseFirestore firestore;
    final String collection;
    private final List<Predicate<Map<String, Object>>> filters;
    private final int limit;

    Query(FirebaseFirestore firestore, String collection, List<Predicate<Map<String, Object>>> filters, int limit) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(data -> data.containsKey(field) && sameValue(data.get(field), value));
    }

    /** As in Firestore, a document without the field matches neither filter. */
    public Query whereNotEqualTo(String field, Object value) {
        return with(data -> data.containsKey(field) && !sameValue(data.get(field), value));
    }

    public Query limit(long limit) {
        return new Query(firestore, collection, filters, (int) limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    public void addSnapshotListener(EventListener<QuerySnapshot> listener) {
        firestore.addListener(this, listener);
    }

    QuerySnapshot run() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.documents(collection).entrySet()) {
            if (found.size() < limit && filters.stream().allMatch(filter -> filter.test(doc.getValue()))) {
                found.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
            }
        }
        return new QuerySnapshot(found);
    }

    private Query with(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(firestore, collection, all, limit);
    }

    /** Whole numbers are equal whatever their boxed type, as Firestore stores them all as 64-bit. */
    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            if (isWhole(x) && isWhole(y)) {
                return x.longValue() == y.longValue();
            }
            return x.doubleValue() == y.doubleValue();
        }
        return Objects.equals(a, b);
    }

    private static boolean isWhole(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
