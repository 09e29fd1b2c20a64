/*
 * Holds the views of the dark mode page's layout: the root, three mode rows each paired with a
 * check image, and the toolbar. All fields are assigned once in the constructor and are final, so
 * the set of views a page works with cannot change after binding.
 */
package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of fragment_dark_mode (DarkModePage): a row and a check mark for dark, light and follow-system. */
public final class DarkModePageBinding {
    public final ConstraintLayout root;
    /**
     * Rows and check images pair in field order: the first row with darkCheck, the second with
     * lightCheck and the third with followSystemCheck.
     */
    public final ConstraintLayout firstModeLayout;
    public final ShapeableImageView darkCheck;
    public final ConstraintLayout secondModeLayout;
    public final ShapeableImageView lightCheck;
    public final ConstraintLayout thirdModeLayout;
    public final ShapeableImageView followSystemCheck;
    public final MaterialToolbar toolbar;

    public DarkModePageBinding(ConstraintLayout root, ConstraintLayout firstModeLayout, ShapeableImageView darkCheck, ConstraintLayout secondModeLayout, ShapeableImageView lightCheck, ConstraintLayout thirdModeLayout, ShapeableImageView followSystemCheck, MaterialToolbar toolbar) {
        this.root = root;
        this.firstModeLayout = firstModeLayout;
        this.darkCheck = darkCheck;
        this.secondModeLayout = secondModeLayout;
        this.lightCheck = lightCheck;
        this.thirdModeLayout = thirdModeLayout;
        this.followSystemCheck = followSystemCheck;
        this.toolbar = toolbar;
    }
}
