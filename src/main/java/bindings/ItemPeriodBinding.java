/*
 * Binds a layout whose only view is a shaped image, so that image is itself the root.
 */
package bindings;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout item_year_image. */
public final class ItemPeriodBinding {
    public final ShapeableImageView root;

    public ItemPeriodBinding(ShapeableImageView root) {
        this.root = root;
    }
}
