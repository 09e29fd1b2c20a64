/*
 * Holds the views of one habit row, its icon and the importantIcon image, the name, a record count
 * and an encouragement text, stored as passed in under a ConstraintLayout root.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_habit. */
public final class ItemHabitBinding {
    public final ConstraintLayout root;
    public final MaterialTextView encouragement;
    public final ShapeableImageView importantIcon;
    public final ShapeableImageView icon;
    public final MaterialTextView name;
    public final MaterialTextView recordCount;

    /**
     * The constructor takes encouragement first and importantIcon before icon; both images share
     * one type, so swapped arguments would still compile.
     */
    public ItemHabitBinding(ConstraintLayout root, MaterialTextView encouragement, ShapeableImageView importantIcon, ShapeableImageView icon, MaterialTextView name, MaterialTextView recordCount) {
        this.root = root;
        this.encouragement = encouragement;
        this.importantIcon = importantIcon;
        this.icon = icon;
        this.name = name;
        this.recordCount = recordCount;
    }
}
