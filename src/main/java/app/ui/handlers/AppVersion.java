/*
 * Immutable value pairing a version name with a numeric version code; equality, hashing and text
 * all derive from both fields.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion {
    public final long versionCode;
    public final String versionName;

    public AppVersion(String versionName, long versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) obj;
        // Both fields must match; the name goes through Intrinsics.areEqual, which treats two null
        // names as equal.
        return Intrinsics.areEqual(this.versionName, appVersion.versionName) && this.versionCode == appVersion.versionCode;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the code's hash, so versions that are equal by equals always
        // hash alike.
        return Long.hashCode(this.versionCode) + (this.versionName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppVersion(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ")";
    }
}
