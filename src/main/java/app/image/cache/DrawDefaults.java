package app.image.cache;

import android.graphics.Paint;

/**
 * Paint flags 3 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2). The instance is shared, so
 * changing it affects every caller.
 */
public abstract class DrawDefaults {
    /**
     * Default paint for drawing
     */
    public static final Paint paint = new Paint(3);
}
