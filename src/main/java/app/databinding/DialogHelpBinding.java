package app.databinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of dialog_help (HelpDialog): the card root, the help text and the close button. */
public final class DialogHelpBinding {
    public final MaterialCardView root;
    public final MaterialTextView titleText;
    public final MaterialButton closeButton;

    public DialogHelpBinding(MaterialCardView root, MaterialTextView titleText, MaterialButton closeButton) {
        this.root = root;
        this.titleText = titleText;
        this.closeButton = closeButton;
    }
}
