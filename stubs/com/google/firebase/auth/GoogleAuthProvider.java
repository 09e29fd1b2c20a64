// Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth is not served): builds a Google credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
