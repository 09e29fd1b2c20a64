/*
 * Holds the views of one settings option row, an icon, a name and a toggle image, plus an int kind
 * stored with them. Nothing in this class reads kind; it only travels with the binding.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_more_option (SettingOptionAdapter's rows; kind 8 of the shrinker's merged SettingOptionBinding). */
public final class SettingOptionBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView icon;
    public final MaterialTextView name;
    public final ShapeableImageView toggle;
    public final int kind;

    public SettingOptionBinding(ConstraintLayout root, ShapeableImageView icon, MaterialTextView name, ShapeableImageView toggle, int kind) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.toggle = toggle;
        this.kind = kind;
    }
}
