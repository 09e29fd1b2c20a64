// Stand-in for Firebase Auth's EmailAuthCredential (firebase-auth is not served): only the type.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    @Override
    public String getProvider() {
        return "password";
    }
}
