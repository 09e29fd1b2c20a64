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
    public final MaterialTextView labelView;
    public final MaterialButton footerButton;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView detailView;
    public final ConstraintLayout detailLayout;
    public final ShapeableImageView iconView;
    public final TextInputEditText nameInput;
    public final MaterialCheckBox completedCheckBox;
    public final MaterialTextView titleView;
    public final MaterialToolbar toolbar;

    public TaskEditBinding(ConstraintLayout root, MaterialButton headerButton, MaterialTextView labelView, MaterialButton footerButton, ConstraintLayout contentLayout, MaterialTextView detailView, ConstraintLayout detailLayout, ShapeableImageView iconView, TextInputEditText nameInput, MaterialCheckBox completedCheckBox, MaterialTextView titleView, MaterialToolbar toolbar) {
        this.root = root;
        this.headerButton = headerButton;
        this.labelView = labelView;
        this.footerButton = footerButton;
        this.contentLayout = contentLayout;
        this.detailView = detailView;
        this.detailLayout = detailLayout;
        this.iconView = iconView;
        this.nameInput = nameInput;
        this.completedCheckBox = completedCheckBox;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
