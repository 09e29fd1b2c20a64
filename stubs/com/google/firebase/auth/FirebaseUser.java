// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served): only the type.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
