/*
 * Holds one item_habit_card row: the root layout, an icon image and three text views for
 * encouragement, name and count. The multi-type adapter refers to this class as HabitItemBinding.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_habit_card. */
public final class ItemHabitCardBinding {
    public final ConstraintLayout root;
    public final MaterialTextView encouragementText;
    public final ShapeableImageView icon;
    public final MaterialTextView nameText;
    public final MaterialTextView countText;

    /**
     * The three text views share one type, so only the argument order keeps each view in its
     * intended field.
     */
    public ItemHabitCardBinding(ConstraintLayout root, MaterialTextView encouragementText, ShapeableImageView icon, MaterialTextView nameText, MaterialTextView countText) {
        this.root = root;
        this.encouragementText = encouragementText;
        this.icon = icon;
        this.nameText = nameText;
        this.countText = countText;
    }
}
