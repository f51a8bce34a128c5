// Stand-in for Firebase's instance id result, a push service that can't be had here: `a` is the
// push token.
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
