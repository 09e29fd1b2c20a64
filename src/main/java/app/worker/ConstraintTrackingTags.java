package app.worker;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Computed once at class load; every reader shares this tag.
 */
public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String s = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(s, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = s;
    }
}
