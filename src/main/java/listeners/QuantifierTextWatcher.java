/*
 * Mirrors the unit name typed in the counter dialog into two labels, so the goal and step fields
 * show the same unit while it is edited.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilevex.international.shineday.ui.dialog.HabitCounterDialog;

/** Kind 1: the counter's unit name typed in HabitCounterDialog labels its goal and step fields. */
public final class QuantifierTextWatcher implements TextWatcher {
    public final HabitCounterDialog dialog;
    public final int kind;

    public QuantifierTextWatcher(HabitCounterDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null editable into the text "null" instead of throwing.
        String text = String.valueOf(editable);
        this.dialog.getBinding().goalQuantifier.setText(text);
        this.dialog.getBinding().stepQuantifier.setText(text);
    }

    /**
     * Only the final text is used, so the before-change and on-change callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
