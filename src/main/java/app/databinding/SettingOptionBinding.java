package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_more_option. */
public final class SettingOptionBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView icon;
    public final MaterialTextView name;
    public final ShapeableImageView toggle;

    public SettingOptionBinding(ConstraintLayout root, ShapeableImageView icon, MaterialTextView name, ShapeableImageView toggle) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.toggle = toggle;
    }
}
