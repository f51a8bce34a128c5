// Stand-in for Firebase Auth, a sign-in service that is not rebuilt here: no user is signed in,
// and a token asked for fails.
package com.google.firebase.auth;

import b.b.a.b.l.c0;
import b.b.a.b.l.h_2;
import b.b.b.d_2;
import b.b.b.k.o;
import b.b.b.k.p;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    /** The signed-in user. */
    public o f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth getInstance(d_2 app) {
        return instance;
    }

    /** The user's ID token. */
    public h_2<p> b(o user, boolean forceRefresh) {
        return new c0<>(null);
    }
}
