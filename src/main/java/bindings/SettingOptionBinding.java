package bindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of dialog_wish_edit (WishEditDialog, kind 5): the card root, the save button and the
 * name and sun inputs.
 */
public final class SettingOptionBinding {
    public final MaterialCardView root;
    public final MaterialTextView saveButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText sunInput;
    public final int kind;

    public SettingOptionBinding(MaterialCardView root, MaterialTextView saveButton, TextInputEditText nameInput, TextInputEditText sunInput, int kind) {
        this.root = root;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.sunInput = sunInput;
        this.kind = kind;
    }
}
