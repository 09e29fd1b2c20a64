/*
 * Holds the views of one goal cell in a report: a bar view, an inner box layout and a day label,
 * stored exactly as passed in.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_report_goal. */
public final class ItemReportGoalBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final View bar;
    public final ConstraintLayout box;
    public final MaterialTextView dayLabel;

    public ItemReportGoalBinding(ConstraintLayout root, View bar, ConstraintLayout box, MaterialTextView dayLabel) {
        this.root = root;
        // The same object as root, under a second name.
        this.rootView = root;
        this.bar = bar;
        this.box = box;
        this.dayLabel = dayLabel;
    }
}
