package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Firestore's FieldValue: the array transforms that update() applies. */
public class FieldValue {
    private final boolean union;
    private final List<Object> elements;

    private FieldValue(boolean union, Object... elements) {
        this.union = union;
        this.elements = Arrays.asList(elements);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(true, elements);
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(false, elements);
    }

    /** The new array: union adds each element not yet present, remove drops every copy. */
    Object applyTo(Object current) {
        ArrayList<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
        for (Object element : elements) {
            if (!union) {
                result.removeIf(value -> Query.sameValue(value, element));
            } else if (result.stream().noneMatch(value -> Query.sameValue(value, element))) {
                result.add(element);
            }
        }
        return result;
    }
}
