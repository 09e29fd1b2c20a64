/*
 * Coroutine block that collects the record dialog's steps state into a UiStateHandler bound to the
 * dialog with kind 2. It uses the same two-step label machine. The first run sets label to 1 and
 * starts collecting, returning the suspension marker if collect suspends. A resume rethrows any
 * failure it was given.
 */
package dialogs;

import app.sync.UiStateHandler;

import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Shows the counted value of a counting habit's record in the record dialog (UiStateHandler kind 2). */
public final class HabitRecordCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HabitRecordDialog dialog;
    public int label;

    public HabitRecordCountCoroutine(HabitRecordDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    /**
     * A new instance per launch keeps label at 0 for each run; the scope argument is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HabitRecordCountCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HabitRecordCountCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // While waiting for values, collect returns the suspension marker, which is passed up
            // so the caller can resume this object later.
            if (dialog.getViewModel().getStepsState().collect(new UiStateHandler(dialog, 2), this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow's collect never returns.
        throw new KotlinNothingValueException();
    }
}
