/*
 * Coroutine body that sets AppCompat's default night mode to the stored mode when it runs. create
 * copies activity and mode into a fresh instance for each continuation. invoke runs that copy's
 * invokeSuspend. invokeSuspend rethrows a failed incoming result before making its single
 * setDefaultNightMode call.
 */
package activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.prilevex.international.shineday.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Applies the dark-mode setting (UiStateHandler kind 1) as AppCompat's default night mode. */
public final class ApplyUiModeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int mode;

    public ApplyUiModeTask(MainActivity activity, int mode, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyUiModeTask(activity, mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyUiModeTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The setting is process-wide; mode must be one of AppCompatDelegate's MODE_NIGHT_
        // constants.
        AppCompatDelegate.setDefaultNightMode(mode);
        return Unit.INSTANCE;
    }
}
