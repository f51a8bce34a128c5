// Stand-in for Firebase Auth, a sign-in service that is not rebuilt here: no user is signed in.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user: none. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
