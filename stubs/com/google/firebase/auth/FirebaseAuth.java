package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Authentication with Google sign-in, a sign-in service not rebuilt here.
 * No user is signed in until signInWithGoogle, which answers with the account that the system
 * properties "auth.uid" and "auth.email" name (defaults below).
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Stands in for the Google account picker and signInWithCredential together. */
    public Task<FirebaseUser> signInWithGoogle() {
        currentUser = new FirebaseUser(System.getProperty("auth.uid", "aficionado1"),
                System.getProperty("auth.email", "aficionado@example.com"));
        return Tasks.forResult(currentUser);
    }

    public void signOut() {
        currentUser = null;
    }
}
