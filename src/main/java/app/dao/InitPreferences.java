/*
 * Opens a private SharedPreferences file (mode 0) when constructed and reads the HAS_INIT flag
 * from it once.
 */
package app.dao;

import android.content.Context;
import android.content.SharedPreferences;

public final class InitPreferences {
    public final SharedPreferences prefs;
    public final String initKey;
    public final boolean hasInit;

    public InitPreferences(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("SHINEDAY_INTERNATIONAL", 0);
        this.prefs = prefs;
        this.initKey = "HAS_INIT";
        // This is read only in the constructor. A missing key gives false, and later writes to the
        // file do not change hasInit.
        this.hasInit = prefs.getBoolean("HAS_INIT", false);
    }
}
