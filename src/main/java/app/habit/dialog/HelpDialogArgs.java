/*
 * Reads one required string argument, content, from a Bundle and exposes it through getContent.
 * Equality, hash code and text form are all based on that single value.
 */
package app.habit.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class HelpDialogArgs implements NavArgs {
    @NotNull
    public final HashMap arguments = new HashMap();

    @NotNull
    public static final HelpDialogArgs fromBundle(@NotNull Bundle bundle) {
        HelpDialogArgs __result = new HelpDialogArgs();
        bundle.setClassLoader(HelpDialogArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, each with its own
        // message. Only a non-null string reaches the map.
        if (bundle.containsKey("content")) {
            String content = bundle.getString("content");
            if (content == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("content", content);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public final String getContent() {
        return (String) this.arguments.get("content");
    }

    public boolean equals(@Nullable Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            final HelpDialogArgs that = (HelpDialogArgs) object;
            // An instance from fromBundle has the key, but a bare new instance does not, so the
            // two are never equal.
            if (this.arguments.containsKey("content") != that.arguments.containsKey("content")) {
               return false;
            }

            // Two bare instances both return null from getContent here, and null matches only
            // null, so they are equal.
            return this.getContent() != null ? this.getContent().equals(that.getContent()) : that.getContent() == null;
         } else {
            return false;
         }
    }

    public int hashCode() {
         int result = 1;
         // Example: content "a" gives 31 * 1 + 97 = 128.
         result = 31 * result + (this.getContent() != null ? this.getContent().hashCode() : 0);
         return result;
    }

    @NotNull
    public String toString() {
         return "HelpDialogArgs{" + "content=" + this.getContent() + "}";
    }
}
