/*
 * Pairs a drawable with a sampled flag as a value: equals compares both fields, using areEqual for
 * the drawable, and hashCode mixes the same two fields.
 */
package app.image.cache;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class CachedDrawable {
    public final Drawable drawable;
    public final boolean sampled;

    public CachedDrawable(BitmapDrawable drawable, boolean sampled) {
        this.drawable = drawable;
        this.sampled = sampled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof CachedDrawable)) return false;
        CachedDrawable that = (CachedDrawable) o;
        return Intrinsics.areEqual(drawable, that.drawable) && sampled == that.sampled;
    }

    @Override
    public final int hashCode() {
        int result = drawable.hashCode();
        // Standard 31-multiplier mix: a drawable hash of 10 with sampled true gives 31 * 10 + 1231
        // = 1541.
        result = 31 * result + Boolean.hashCode(sampled);
        return result;
    }
}
