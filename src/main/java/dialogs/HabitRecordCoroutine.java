/*
 * Runs as a coroutine block that subscribes the record dialog to its view model's record state.
 * Each emitted state goes to a HabitRecordCollector, together with the checked, unchecked and
 * partial colors. The label field drives the resume state machine: 0 starts the collection, and 1
 * means the block resumed after a suspension. Since the collection does not finish normally,
 * reaching the end throws.
 */
package dialogs;

import app.habit.dialog.HabitRecordCollector;

import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Recolors the record dialog's state buttons and habit view for every checked state of its record. */
public final class HabitRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HabitRecordDialog dialog;
    public final int colorChecked;
    public final int colorUnchecked;
    public final int colorPartial;
    /**
     * 0 before the first run, 1 once collect has been started; any other value is rejected as a
     * resume without a start.
     */
    public int label;

    public HabitRecordCoroutine(HabitRecordDialog dialog, int colorChecked, int colorUnchecked, int colorPartial, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.colorChecked = colorChecked;
        this.colorUnchecked = colorUnchecked;
        this.colorPartial = colorPartial;
    }

    /**
     * Each launch gets a fresh instance with the same dialog and colors, so label starts at 0
     * again.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HabitRecordCoroutine(dialog, colorChecked, colorUnchecked, colorPartial, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HabitRecordCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label becomes 1 before collect is called, so a resume after suspension lands in the
        // second branch instead of starting a second collection.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (dialog.getViewModel().getRecordState().collect(new HabitRecordCollector(dialog, colorChecked, colorUnchecked, colorPartial, 0), this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // On resume, a failure passed in is rethrown; otherwise control falls through to the
            // throw below.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow's collect never returns.
        throw new KotlinNothingValueException();
    }
}
