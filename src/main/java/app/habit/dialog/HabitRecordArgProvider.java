/*
 * Lazily supplies values to the habit record dialog by kind: kinds 0 and 1 return the pass-through
 * value and the check date from the dialog's navigation arguments, kind 2 returns the habit's
 * color boxed as an Integer, and any other kind returns the habit itself.
 */
package app.habit.dialog;

import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HabitRecordArgProvider extends Lambda implements Function0 {
    public final int kind;
    public final HabitRecordDialog dialog;

    public HabitRecordArgProvider(HabitRecordDialog habitRecordDialog, int i) {
        super(0);
        this.kind = i;
        this.dialog = habitRecordDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((HabitRecordDialogArgs) this.dialog.args.getValue()).getArgThrough();
            case 1:
                return ((HabitRecordDialogArgs) this.dialog.args.getValue()).getCheckDate();
            case 2:
                return Integer.valueOf(this.dialog.getHabit().getColor());
            default:
                return ((HabitRecordDialogArgs) this.dialog.args.getValue()).getHabitInfo();
        }
    }
}
