/*
 * Holds one item_my_day row: the root layout, the time, content and name texts, and an icon typed
 * as a plain View. The multi-type adapter refers to this class as MyDayItemBinding.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_my_day. */
public final class ItemMyDayBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final MaterialTextView tvTime;
    public final MaterialTextView tvContent;
    public final View icon;
    public final MaterialTextView tvName;

    public ItemMyDayBinding(ConstraintLayout root, MaterialTextView tvTime, MaterialTextView tvContent, View icon, MaterialTextView tvName) {
        this.root = root;
        // rootView is assigned the same layout as root, giving one view two names.
        this.rootView = root;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.icon = icon;
        this.tvName = tvName;
    }
}
