// Stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth is not served): only the type.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    @Override
    public String getProvider() {
        return "phone";
    }
}
