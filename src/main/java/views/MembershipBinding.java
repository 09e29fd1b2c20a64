package views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of fragment_shine_wish (ShineWishPage): primaryImage opens the points help,
 * secondaryImage adds a wish, primaryText and secondaryText open the history. ShineWishCollector
 * writes the sun balance to positionText (kind 0), the sun from habits to wishCountView (kind 1)
 * and the redemption count to sunFromHabitsView (kind 2), which is the same view as primaryText.
 */
public final class MembershipBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView primaryImage;
    public final MaterialTextView secondaryText;
    public final MaterialTextView wishCountView;
    public final MaterialTextView sunFromHabitsView;
    public final MaterialTextView primaryText;
    public final ShapeableImageView secondaryImage;
    public final MaterialToolbar toolbar;
    public final MaterialTextView positionText;
    public final RecyclerView wishList;

    public MembershipBinding(ConstraintLayout root, ShapeableImageView accomplishedCount, MaterialTextView booster, MaterialTextView followingCount, MaterialTextView getAway, ShapeableImageView coverImage, MaterialToolbar toolbar, MaterialTextView wishCount, RecyclerView wishList) {
        this.root = root;
        this.primaryImage = accomplishedCount;
        this.secondaryText = booster;
        this.wishCountView = followingCount;
        this.primaryText = getAway;
        this.sunFromHabitsView = getAway;
        this.secondaryImage = coverImage;
        this.toolbar = toolbar;
        this.positionText = wishCount;
        this.wishList = wishList;
    }
}
