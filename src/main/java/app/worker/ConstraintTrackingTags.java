package app.worker;

import N0.s_2;

import b7.i_2;

/**
 * Computed once at class load; every reader shares this tag.
 */
public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String s = s_2.f("ConstraintTrkngWrkr");
        i_2.e(s, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = s;
    }
}
