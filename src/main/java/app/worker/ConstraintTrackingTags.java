package app.worker;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import N0.s_2;
import b7.i_2;
*/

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
