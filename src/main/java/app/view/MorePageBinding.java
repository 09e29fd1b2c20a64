/*
 * Holds the More page's views as the constructor receives them, with one field for each argument
 * except avatar, which is also stored as endImage. Each of the three RecyclerView option lists has
 * its own header text. cardLayout, cardImage, count and startImage are kept as separate fields.
 */
package app.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_more (MorePage): account header, points row, shortcuts and three option groups. */
public final class MorePageBinding {
    public final ConstraintLayout root;
    public final RecyclerView firstGroupList;
    public final MaterialTextView firstGroupHeader;
    public final ShapeableImageView cardImage;
    public final ShapeableImageView avatar, endImage;
    public final RecyclerView secondGroupList;
    public final MaterialTextView secondGroupHeader;
    public final RecyclerView thirdGroupList;
    public final MaterialTextView thirdGroupHeader;
    public final ConstraintLayout cardLayout;
    public final MaterialTextView count;
    public final ShapeableImageView startImage;
    public final MaterialTextView nickname;

    /**
     * The constructor takes thirteen arguments; endImage has no parameter of its own.
     */
    public MorePageBinding(ConstraintLayout root, RecyclerView firstGroupList, MaterialTextView firstGroupHeader, ShapeableImageView cardImage, ShapeableImageView avatar, RecyclerView secondGroupList, MaterialTextView secondGroupHeader, RecyclerView thirdGroupList, MaterialTextView thirdGroupHeader, ConstraintLayout cardLayout, MaterialTextView count, ShapeableImageView startImage, MaterialTextView nickname) {
        this.root = root;
        this.firstGroupList = firstGroupList;
        this.firstGroupHeader = firstGroupHeader;
        this.cardImage = cardImage;
        // The chained assignment makes avatar and endImage the same view. An image loaded through
        // either name shows in the avatar, and there is no separate end image.
        this.avatar = this.endImage = avatar;
        this.secondGroupList = secondGroupList;
        this.secondGroupHeader = secondGroupHeader;
        this.thirdGroupList = thirdGroupList;
        this.thirdGroupHeader = thirdGroupHeader;
        this.cardLayout = cardLayout;
        this.count = count;
        this.startImage = startImage;
        this.nickname = nickname;
    }
}
