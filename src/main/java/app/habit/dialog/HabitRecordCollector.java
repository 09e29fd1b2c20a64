/*
 * Collects flow values and restyles a fragment's buttons from them, using three colors given at
 * construction, with the branch picked by kind. Kind 0 receives Record values and recolors the
 * habit record dialog's three options, done and skip buttons, counter text and progress view by
 * the record's checked state. Any other kind receives PeriodType values and recolors four buttons
 * on the report page. Each emit finishes without suspending and returns Unit.
 */
package app.habit.dialog;

import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;

import app.viewmodel.jobs.PeriodType;

import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;
import com.prilevex.international.shineday.ui.page.ReportPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HabitRecordCollector implements FlowCollector {
    public final int kind;
    public final Fragment fragment;
    /**
     * The three colors are used by position, not by their names: in state 0, for example, the
     * first marks the two unselected option slots while the second tints the done button.
     */
    public final int colorChecked;
    public final int colorUnchecked;
    public final int colorPartial;

    /**
     * Kind is the last argument, after the three colors.
     */
    public HabitRecordCollector(Fragment fragment, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.fragment = fragment;
        this.colorChecked = i;
        this.colorUnchecked = i2;
        this.colorPartial = i3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                int checkedState = ((Record) obj).getCheckedState();
                int i = this.colorChecked;
                int i2 = this.colorUnchecked;
                int i3 = this.colorPartial;
                HabitRecordDialog habitRecordDialog = (HabitRecordDialog) this.fragment;
                // States 0, 1 and 2 each give the accent to one of the three option slots of
                // applyOptionColors; any other state leaves the views as they are.
                if (checkedState != 0) {
                    if (checkedState != 1) {
                        if (checkedState == 2) {
                            // State 2: accent on the third slot, and the progress view is emptied
                            // with fill(0) and then hidden.
                            HabitRecordDialog.applyOptionColors(habitRecordDialog, i, i, habitRecordDialog.getAccentColor());
                            habitRecordDialog.getBinding().progressView.fill(0);
                            habitRecordDialog.getBinding().doneButton.setIconTint(ColorStateList.valueOf(i3));
                            habitRecordDialog.getBinding().doneButton.setTextColor(i3);
                            habitRecordDialog.getBinding().counterText.setTextColor(i3);
                            habitRecordDialog.getBinding().skipButton.setIconTint(ColorStateList.valueOf(i2));
                            habitRecordDialog.getBinding().skipButton.setTextColor(i2);
                            habitRecordDialog.getBinding().progressView.hide();
                        }
                    } else {
                        // State 1: accent on the middle slot, and the progress view is drawn from
                        // the record's current value and the habit's daily goal, then shown.
                        HabitRecordDialog.applyOptionColors(habitRecordDialog, i, habitRecordDialog.getAccentColor(), i);
                        habitRecordDialog.getBinding().doneButton.setIconTint(ColorStateList.valueOf(i3));
                        habitRecordDialog.getBinding().doneButton.setTextColor(i3);
                        habitRecordDialog.getBinding().counterText.setTextColor(i2);
                        habitRecordDialog.getBinding().skipButton.setIconTint(ColorStateList.valueOf(i3));
                        habitRecordDialog.getBinding().skipButton.setTextColor(i3);
                        habitRecordDialog.getBinding().progressView.showProgress(habitRecordDialog.getAccentColor(), habitRecordDialog.getViewModel().record.getValue(), habitRecordDialog.getHabit().getDailyGoal());
                        habitRecordDialog.getBinding().progressView.show();
                    }
                } else {
                    // State 0: accent on the first slot, and the progress view is filled with the
                    // accent color and shown.
                    HabitRecordDialog.applyOptionColors(habitRecordDialog, habitRecordDialog.getAccentColor(), i, i);
                    habitRecordDialog.getBinding().doneButton.setIconTint(ColorStateList.valueOf(i2));
                    habitRecordDialog.getBinding().doneButton.setTextColor(i2);
                    habitRecordDialog.getBinding().counterText.setTextColor(i3);
                    habitRecordDialog.getBinding().skipButton.setIconTint(ColorStateList.valueOf(i3));
                    habitRecordDialog.getBinding().skipButton.setTextColor(i3);
                    habitRecordDialog.getBinding().progressView.fill(habitRecordDialog.getAccentColor());
                    habitRecordDialog.getBinding().progressView.show();
                }
                return Unit.INSTANCE;
            default:
                PeriodType periodType = (PeriodType) obj;
                ReportPage reportPage = (ReportPage) this.fragment;
                // getView is null once the page's view is destroyed, so emissions arriving then
                // are skipped instead of touching views that are gone.
                if (reportPage.getView() != null) {
                    PeriodType periodType2 = PeriodType.WEEKLY;
                    int i4 = this.colorChecked;
                    int i5 = this.colorUnchecked;
                    int i6 = this.colorPartial;
                    // WEEKLY gives the four buttons first, second, second, third; every other
                    // period gives second, third, first, second.
                    if (periodType == periodType2) {
                        ReportPage.applyButtonColors(reportPage, i4, i5, i5, i6);
                    } else {
                        ReportPage.applyButtonColors(reportPage, i5, i6, i4, i5);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
