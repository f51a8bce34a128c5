// Stand-in for Firebase Auth's token result, a sign-in service that is not rebuilt here.
package com.google.firebase.auth;

public abstract class GetTokenResult {

    public abstract String getToken();
}
