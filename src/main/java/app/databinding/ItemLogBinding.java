/*
 * Holds one item_log row: the root layout, a content text, an extra LinearLayoutCompat container
 * and a date text, all fixed at construction.
 */
package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_log. */
public final class ItemLogBinding {
    public final ConstraintLayout root;
    public final MaterialTextView contentText;
    /**
     * extraView is typed as a layout rather than a text view, so it holds child views instead of
     * text.
     */
    public final LinearLayoutCompat extraView;
    public final MaterialTextView dateText;

    public ItemLogBinding(ConstraintLayout root, MaterialTextView contentText, LinearLayoutCompat extraView, MaterialTextView dateText) {
        this.root = root;
        this.contentText = contentText;
        this.extraView = extraView;
        this.dateText = dateText;
    }
}
