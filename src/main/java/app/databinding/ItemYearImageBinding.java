package app.databinding;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout item_year_image. */
public final class ItemYearImageBinding {
    public final ShapeableImageView root;

    public ItemYearImageBinding(ShapeableImageView root) {
        this.root = root;
    }
}
