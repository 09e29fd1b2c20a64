/*
 * Holds a root ConstraintLayout and three slots (left, center and right), each a
 * LinearLayoutCompat row with a ShapeableImageView, all set once by the constructor.
 */
package app.view;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ThumbnailRowBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayoutCompat leftRow;

  public final ShapeableImageView leftImage;

  public final LinearLayoutCompat centerRow;

  public final ShapeableImageView centerImage;

  public final LinearLayoutCompat rightRow;

  public final ShapeableImageView rightImage;

  // SoundPage's layout names the center slot "middle": the same views under that name.
  public final LinearLayoutCompat middleRow;

  public final ShapeableImageView middleImage;

  /**
   * Takes seven views. The middle pair is not a parameter; it is filled from the center arguments.
   */
  public ThumbnailRowBinding(ConstraintLayout rootLayout, LinearLayoutCompat leftRow,
      ShapeableImageView leftImage, LinearLayoutCompat centerRow, ShapeableImageView centerImage,
      LinearLayoutCompat rightRow, ShapeableImageView rightImage) {
    this.rootLayout = rootLayout;
    this.leftRow = leftRow;
    this.leftImage = leftImage;
    this.centerRow = centerRow;
    this.centerImage = centerImage;
    this.rightRow = rightRow;
    this.rightImage = rightImage;
    // These assignments must stay in step with the center ones above, or the two names would point
    // at different views.
    this.middleRow = centerRow;
    this.middleImage = centerImage;
  }
}
