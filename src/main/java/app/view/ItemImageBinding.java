/*
 * Holds a single ShapeableImageView; the card-root constructor discards its MaterialCardView, so
 * both constructors store only the image.
 */
package app.view;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageBinding {
  public final ShapeableImageView image;

  public ItemImageBinding(MaterialCardView rootView, ShapeableImageView image) {
    this.image = image;
  }

  public ItemImageBinding(ShapeableImageView image) {
    this.image = image;
  }
}
