package com.google.firebase.firestore;

import java.util.ArrayList;

/** Stand-in for Firestore's CollectionReference: a query over all of one collection. */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection, new ArrayList<>(), Integer.MAX_VALUE, null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collection, documentPath);
    }
}
