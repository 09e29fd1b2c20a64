/*
 * Holds the views of one habit-picking row, passed in already found, so callers reach the name and
 * habit count text without any lookups.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_pick_habit. */
public final class ItemPickHabitBinding {
    public final ConstraintLayout root;
    /**
     * The same object as root, kept under a second name.
     */
    public final ConstraintLayout rootView;
    public final MaterialTextView name;
    public final MaterialTextView habitCount;

    public ItemPickHabitBinding(ConstraintLayout root, MaterialTextView name, MaterialTextView habitCount) {
        this.root = root;
        this.rootView = root;
        this.name = name;
        this.habitCount = habitCount;
    }
}
