package app.image.cache;

import kotlin.collections.MapsKt;

import java.util.LinkedHashSet;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import P6.x_2;
*/

public abstract class SupportedMimeTypes {
    public static final LinkedHashSet mimeTypes;

    static {
        // A LinkedHashSet keeps insertion order, so iteration yields these types in the listed
        // order.
        String[] types = {"image/jpeg", "image/webp", "image/heic", "image/heif"};
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(4));
        // The bound of 4 must match the array length.
        for (int i = 0; i < 4; i++) {
            set.add(types[i]);
        }
        mimeTypes = set;
    }
}
