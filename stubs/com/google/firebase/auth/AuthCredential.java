// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served): the credential base type.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
