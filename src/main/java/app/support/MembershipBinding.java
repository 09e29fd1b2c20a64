/*
 * Holds the report page's views as final references handed to the constructor, so the page code
 * reaches them without lookups. The constructor takes its arguments in this order: the list,
 * startDateText, secondButton, the two images, endDateText, the toolbar and then firstButton.
 * Positional calls must follow that order exactly, or the fields will name the wrong views.
 */
package app.support;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_report (ReportPage): weekly/monthly buttons, previous/next period images, the period's dates and the per-habit list. */
public final class MembershipBinding {
    /**
     * The page's top layout; this binding has no rootView alias.
     */
    public final ConstraintLayout root;
    public final RecyclerView reportList;
    public final MaterialTextView startDateText;
    public final MaterialButton secondButton;
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;
    public final MaterialTextView endDateText;
    public final MaterialToolbar toolbar;
    public final MaterialButton firstButton;

    public MembershipBinding(ConstraintLayout root, RecyclerView reportList, MaterialTextView startDateText, MaterialButton secondButton, ShapeableImageView firstImage, ShapeableImageView secondImage, MaterialTextView endDateText, MaterialToolbar toolbar, MaterialButton firstButton) {
        this.root = root;
        this.reportList = reportList;
        this.startDateText = startDateText;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.endDateText = endDateText;
        this.toolbar = toolbar;
        this.firstButton = firstButton;
    }
}
