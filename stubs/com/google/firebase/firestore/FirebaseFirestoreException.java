package com.google.firebase.firestore;

/** Stand-in for Firestore's exception type. */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
