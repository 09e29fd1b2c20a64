/*
 * Gathers the period edit screen's views: the root, the name field, the icon area, the title text
 * and the toolbar. The name field is exposed under two names.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout fragment_period_edit (PeriodEditPage). */
public final class FragmentPeriodEditBinding {
    public final ConstraintLayout root;
    public final TextInputEditText nameInput;
    /** nameInput again, under the name PeriodEditPage reads. */
    public final TextInputEditText titleInput;
    public final ConstraintLayout iconLayout;
    public final MaterialTextView titleView;
    public final MaterialToolbar toolbar;

    public FragmentPeriodEditBinding(ConstraintLayout root, TextInputEditText nameInput, ConstraintLayout iconLayout,
            MaterialTextView titleView, MaterialToolbar toolbar) {
        this.root = root;
        this.nameInput = nameInput;
        // titleInput is assigned the same view as nameInput, so reading or setting text through
        // either field acts on one input.
        this.titleInput = nameInput;
        this.iconLayout = iconLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
