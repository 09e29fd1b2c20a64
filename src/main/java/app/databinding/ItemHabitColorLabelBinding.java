package app.databinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_habit_color_label. */
public final class ItemHabitColorLabelBinding {
    public final MaterialTextView root;
    public final MaterialTextView colorView;

    public ItemHabitColorLabelBinding(MaterialTextView root, MaterialTextView colorView) {
        this.root = root;
        this.colorView = colorView;
    }
}
