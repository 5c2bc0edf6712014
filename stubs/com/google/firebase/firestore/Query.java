package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/** Stand-in for Firestore's Query: filters over one collection of the in-memory store. */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<Predicate<Map<String, Object>>> filters;
    private final int limit;
    /** Null keeps the documents in the order they were written. */
    private final Comparator<Map<String, Object>> order;

    Query(FirebaseFirestore firestore, String collection, List<Predicate<Map<String, Object>>> filters, int limit,
          Comparator<Map<String, Object>> order) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.limit = limit;
        this.order = order;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(data -> data.containsKey(field) && sameValue(data.get(field), value));
    }

    /** As in Firestore, a document without the field matches neither filter. */
    public Query whereNotEqualTo(String field, Object value) {
        return with(data -> data.containsKey(field) && !sameValue(data.get(field), value));
    }

    /**
     * Firestore throws for a limit that is not positive; here a zero limit returns no documents
     * and a negative one throws only when the query runs.
     */
    public Query limit(long limit) {
        return new Query(firestore, collection, filters, (int) limit, order);
    }

    /** As in Firestore, documents without the field are left out; timestamps order by time. */
    public Query orderBy(String field, Direction direction) {
        // Firestore sorts null values first and orders mixed types by type; here a null value or a
        // mix of types such as Long and Double throws while sorting.
        Comparator<Map<String, Object>> byField = Comparator.comparing(data -> sortKey(data.get(field)));
        Query withField = with(data -> data.containsKey(field));
        return new Query(firestore, collection, withField.filters, limit, direction == Direction.DESCENDING ? byField.reversed() : byField);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.addListener(this, listener);
    }

    QuerySnapshot run() {
        List<Map.Entry<String, Map<String, Object>>> matching = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.documents(collection).entrySet()) {
            if (filters.stream().allMatch(filter -> filter.test(doc.getValue()))) {
                matching.add(doc);
            }
        }
        if (order != null) {
            matching.sort(Map.Entry.comparingByValue(order));
        }
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : matching.subList(0, Math.min(limit, matching.size()))) {
            found.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
        }
        return new QuerySnapshot(found);
    }

    private Query with(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(firestore, collection, all, limit, order);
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparable sortKey(Object value) {
        return value instanceof Timestamp ? ((Timestamp) value).toDate() : (Comparable) value;
    }

    private static boolean isWhole(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
