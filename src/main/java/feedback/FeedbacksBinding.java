/*
 * Holds the views of the feedback page's layout: the root container, the feedback button row and
 * the toolbar. Each is set once in the constructor and never reassigned.
 */
package feedback;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of the layout that FeedbacksPage inflates. */
public final class FeedbacksBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat feedbackButton;
    public final MaterialToolbar toolbar;

    public FeedbacksBinding(ConstraintLayout root, LinearLayoutCompat feedbackButton, MaterialToolbar toolbar) {
        this.root = root;
        this.feedbackButton = feedbackButton;
        this.toolbar = toolbar;
    }
}
