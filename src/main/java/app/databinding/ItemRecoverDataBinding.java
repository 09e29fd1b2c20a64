/*
 * Holds the views of one recoverable-data row, its content, extra and date texts, as final
 * references handed to the constructor; nothing here inflates a layout or looks views up.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_recover_data. */
public final class ItemRecoverDataBinding {
    public final ConstraintLayout root;
    /**
     * The same object as root, under a second name.
     */
    public final ConstraintLayout rootView;
    public final MaterialTextView contentText;
    public final MaterialTextView extraView;
    public final MaterialTextView dateText;

    public ItemRecoverDataBinding(ConstraintLayout root, MaterialTextView contentText, MaterialTextView extraView, MaterialTextView dateText) {
        this.root = root;
        this.rootView = root;
        this.contentText = contentText;
        this.extraView = extraView;
        this.dateText = dateText;
    }
}
