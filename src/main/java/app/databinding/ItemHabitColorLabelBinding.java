package app.databinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_habit_color_label. */
public final class ItemHabitColorLabelBinding {
    public final MaterialTextView root;
    public final MaterialTextView colorView;
    /** colorView again, under the name MultiTypeAdapter2 reads. */
    public final MaterialTextView label;

    public ItemHabitColorLabelBinding(MaterialTextView root, MaterialTextView colorView) {
        this.root = root;
        this.colorView = colorView;
        this.label = colorView;
    }
}
