/*
 * Dispatches clicks in the habit record dialog by an int kind. Kinds 0 to 2 set the record's
 * checked state and kind 3 opens a time picker for the check date. Kind 4 saves the record and
 * closes the dialog. Kind 5 steps the counter down by one, and every higher kind steps it up by
 * one. All changes go through the dialog's view model, whose record is what the confirm branch
 * saves and, when a pass-through value is present, sends back to the parent as a fragment result.
 */
package app.habit.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.dao.RecordRepository;

import androidx.core.os.BundleKt;

import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;
import com.prilevex.international.shineday.ui.dialog.TimePicker;
import com.prilevex.international.shineday.viewmodel.LanvoNixModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.work.dispatch.UiCallback;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.fragment.app.N_2;
import bundles.ViewBindingFinder;
import work.TimePickedHandler;
*/

public final class HabitRecordClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; 6 and above all take the increment branch.
     */
    public final int kind;
    public final HabitRecordDialog dialog;

    public HabitRecordClickListener(HabitRecordDialog habitRecordDialog, int i) {
        this.kind = i;
        this.dialog = habitRecordDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HabitRecordDialog habitRecordDialog = this.dialog;
                Intrinsics.checkNotNullParameter(habitRecordDialog, "this$0");
                // The three option buttons map to checked states 0, 1 and 2, the same states
                // HabitRecordCollector switches on to restyle the dialog.
                habitRecordDialog.getViewModel().setCheckedState(0);
                return;
            case 1:
                HabitRecordDialog habitRecordDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(habitRecordDialog2, "this$0");
                habitRecordDialog2.getViewModel().setCheckedState(1);
                return;
            case 2:
                HabitRecordDialog habitRecordDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(habitRecordDialog3, "this$0");
                habitRecordDialog3.getViewModel().setCheckedState(2);
                return;
            case 3:
                HabitRecordDialog habitRecordDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(habitRecordDialog4, "this$0");
                // The picker starts from the record's current check date, reports back through
                // UiCallback kind 4, and is shown on the parent fragment manager under the tag
                // timePicker.
                new TimePicker(habitRecordDialog4.getViewModel().record.getCheckDate(), new UiCallback(habitRecordDialog4, 4)).show(habitRecordDialog4.getParentFragmentManager(), "timePicker");
                return;
            case 4:
                HabitRecordDialog habitRecordDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(habitRecordDialog5, "this$0");
                // Disabling the button first keeps a second tap from saving the record again
                // before the dismiss below takes effect.
                habitRecordDialog5.getBinding().confirmButton.setClickable(false);
                LanvoNixModel viewModel = habitRecordDialog5.getViewModel();
                boolean editing = viewModel.editing;
                RecordRepository repository = viewModel.recordRepository;
                Record record = viewModel.record;
                // editing chooses between updating an existing record and saving a new one.
                if (editing) {
                    repository.updateRecord(record);
                } else {
                    repository.saveRecord(record);
                }
                // When the pass-through value is null no result is sent and the dialog just
                // closes.
                String str = (String) habitRecordDialog5.argThrough.getValue();
                if (str != null) {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("BUNDLE_KEY_ARG_THROUGH", str);
                    Record record2 = habitRecordDialog5.getViewModel().record;
                    pairs[1] = new Pair("BUNDLE_KEY_RECORD", record2);
                    // The result carries the pass-through value and the same record object just
                    // saved, so the receiver sees its final steps, state and check date.
                    Bundle bundle = BundleKt.bundleOf(pairs);
                    FragmentManager manager = habitRecordDialog5.getParentFragmentManager();
                    // deliver now if the listener is at least started, otherwise keep it as a pending result
                    manager.setFragmentResult("REQUEST_KEY_ARG_THROUGH", bundle);
                    // Level 2 is Log.VERBOSE, so the bundle is logged only when verbose logging is
                    // on for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Setting fragment result with key REQUEST_KEY_ARG_THROUGH and result ".concat(bundle.toString()));
                    }
                }
                habitRecordDialog5.dismiss();
                return;
            case 5:
                HabitRecordDialog habitRecordDialog7 = this.dialog;
                Intrinsics.checkNotNullParameter(habitRecordDialog7, "this$0");
                // Steps change first; the progress view is redrawn against the daily goal only in
                // checked state 1, because the collector fills it in state 0 and hides it in state
                // 2.
                habitRecordDialog7.getViewModel().addSteps(-1);
                if (habitRecordDialog7.getViewModel().record.getCheckedState() == 1) {
                    habitRecordDialog7.getBinding().progressView.showProgress(habitRecordDialog7.getAccentColor(), habitRecordDialog7.getViewModel().record.getValue(), habitRecordDialog7.getHabit().getDailyGoal());
                    return;
                }
                return;
            default:
                HabitRecordDialog habitRecordDialog8 = this.dialog;
                Intrinsics.checkNotNullParameter(habitRecordDialog8, "this$0");
                // Same as the decrement branch but adding one step; every kind from 6 up lands
                // here.
                habitRecordDialog8.getViewModel().addSteps(1);
                if (habitRecordDialog8.getViewModel().record.getCheckedState() == 1) {
                    habitRecordDialog8.getBinding().progressView.showProgress(habitRecordDialog8.getAccentColor(), habitRecordDialog8.getViewModel().record.getValue(), habitRecordDialog8.getHabit().getDailyGoal());
                    return;
                }
                return;
        }
    }
}
