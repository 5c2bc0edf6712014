package com.google.firebase.firestore;

/** Stand-in for Firestore's ListenerRegistration: remove() stops a snapshot listener, after which it hears nothing more. */
public interface ListenerRegistration {
    void remove();
}
