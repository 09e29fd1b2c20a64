/*
 * Holds the views of the task edit page as public final fields, each set once by the constructor
 * exactly as passed, with no lookup, null check or copy here; pages read the fields directly.
 */
package toolkit;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the layout that TaskEditPage inflates. */
public final class TaskEditBinding {
    public final ConstraintLayout root;
    public final MaterialButton headerButton;
    public final MaterialTextView dateLabel;
    public final MaterialButton footerButton;
    public final ConstraintLayout expandRow;
    public final MaterialTextView dateText;
    public final ConstraintLayout dateContainer;
    public final ShapeableImageView expandIcon;
    public final TextInputEditText nameInput;
    public final MaterialCheckBox completedCheckBox;
    public final MaterialTextView titleView;
    public final MaterialToolbar toolbar;

    /**
     * Argument order is the only link between a view and its field: the three ConstraintLayouts,
     * three MaterialTextViews and two MaterialButtons share types, so swapping two of them still
     * compiles but binds the wrong view, for example dateLabel with dateText or headerButton with
     * footerButton.
     */
    public TaskEditBinding(ConstraintLayout root, MaterialButton headerButton, MaterialTextView dateLabel, MaterialButton footerButton, ConstraintLayout expandRow, MaterialTextView dateText, ConstraintLayout dateContainer, ShapeableImageView expandIcon, TextInputEditText nameInput, MaterialCheckBox completedCheckBox, MaterialTextView titleView, MaterialToolbar toolbar) {
        this.root = root;
        this.headerButton = headerButton;
        this.dateLabel = dateLabel;
        this.footerButton = footerButton;
        this.expandRow = expandRow;
        this.dateText = dateText;
        this.dateContainer = dateContainer;
        this.expandIcon = expandIcon;
        this.nameInput = nameInput;
        this.completedCheckBox = completedCheckBox;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
