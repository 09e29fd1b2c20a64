/*
 * Holds the already-found views of one habit row so the code that fills the row reads them as
 * fields instead of looking each one up. The constructor only stores its arguments, with no lookup
 * or null check.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.prilevex.international.shineday.ui.view.LanvoNix;

/** View binding of layout list_item_habit. */
public final class DarkModePageBinding {
    public final ConstraintLayout root;
    public final MaterialTextView checkTimes;
    public final MaterialTextView totalRecordCount;
    public final ConstraintLayout recordInfo;
    public final ShapeableImageView importantTag;
    public final LanvoNix icon;
    public final MaterialTextView name;
    public final MaterialTextView dailyGoal;

    /**
     * Arguments follow the field order; same-typed ones, like the four MaterialTextViews, would
     * swap silently if passed out of order.
     */
    public DarkModePageBinding(ConstraintLayout root, MaterialTextView checkTimes, MaterialTextView totalRecordCount, ConstraintLayout recordInfo, ShapeableImageView importantTag, LanvoNix icon, MaterialTextView name, MaterialTextView dailyGoal) {
        this.root = root;
        this.checkTimes = checkTimes;
        this.totalRecordCount = totalRecordCount;
        this.recordInfo = recordInfo;
        this.importantTag = importantTag;
        this.icon = icon;
        this.name = name;
        this.dailyGoal = dailyGoal;
    }
}
