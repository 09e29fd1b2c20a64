// Stand-in for Firebase Auth's internal user info zzt: uid a and display name c.
package com.google.firebase.auth.internal;

public class zzt {
    public String a;
    public String c;
}
