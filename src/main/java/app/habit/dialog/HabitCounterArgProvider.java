/*
 * Lazily supplies what a habit counter dialog needs: kind 0 returns the habit taken from the
 * dialog's parsed navigation arguments, and any other kind returns the NavController found for the
 * dialog.
 */
package app.habit.dialog;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.dialog.HabitCounterDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.FragmentKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import navhost.CoroutineIntrinsicsKt;
*/

public final class HabitCounterArgProvider extends Lambda implements Function0 {
    public final int kind;
    public final HabitCounterDialog dialog;

    public HabitCounterArgProvider(HabitCounterDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The dialog's viewModel lazy is read as HabitCounterDialogArgs here;
                // checkNotNullExpressionValue throws if the arguments hold no habit.
                Habit habit = ((HabitCounterDialogArgs) this.dialog.viewModel.getValue()).getHabitInfo();
                Intrinsics.checkNotNullExpressionValue(habit, "args.habitInfo");
                return habit;
            default:
                // findNavController throws IllegalStateException when no NavController is found
                // for the dialog, so this kind should be invoked only after the dialog is
                // attached.
                return FragmentKt.findNavController(this.dialog);
        }
    }
}
