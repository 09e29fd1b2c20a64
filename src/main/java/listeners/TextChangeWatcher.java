/*
 * Copies the remark typed in the record dialog into the view model's record on every edit. Each
 * time, the record is replaced with a copy whose content is the new text.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;
import com.prilevex.international.shineday.viewmodel.LanvoNixModel;

/** Kind 2: the remark typed in the record dialog becomes its record's content. */
public final class TextChangeWatcher implements TextWatcher {
    public final HabitRecordDialog dialog;
    public final int kind;

    public TextChangeWatcher(HabitRecordDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LanvoNixModel viewModel = dialog.getViewModel();
        // The record has to be set before the first keystroke, since a null record would throw
        // here.
        Record record = viewModel.record;
        // Only the content argument changes; id, habit id, check date, checked state and value are
        // passed through as they were.
        viewModel.record = record.copy(record.getId(), record.getHabitId(), record.getCheckDate(), record.getCheckedState(), String.valueOf(editable), record.getValue());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
