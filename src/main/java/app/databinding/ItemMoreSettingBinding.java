/*
 * Holds one item_more_setting row: the root layout, an icon image and a title text. The multi-type
 * adapter refers to this class as SettingItemBinding.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_more_setting. */
public final class ItemMoreSettingBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView settingItemIcon;
    public final MaterialTextView settingItemTitle;

    public ItemMoreSettingBinding(ConstraintLayout root, ShapeableImageView settingItemIcon, MaterialTextView settingItemTitle) {
        this.root = root;
        this.settingItemIcon = settingItemIcon;
        this.settingItemTitle = settingItemTitle;
    }
}
