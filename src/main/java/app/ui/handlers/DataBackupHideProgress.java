/*
 * Runs on the data backup page once a step finishes: it hides the progress indicator and then
 * shows a snackbar with a fixed string resource. create copies only the page into a new instance
 * bound to the given continuation. invoke runs that instance's body at once with Unit.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DataBackupHideProgress extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataBackupPage page;

    public DataBackupHideProgress(final DataBackupPage page, final Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DataBackupHideProgress(page, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The scope argument is cast but never used; only the continuation reaches the new
        // instance.
        return ((DataBackupHideProgress) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resumption throws here, so neither the hide nor the message happens.
        kotlin.ResultKt.throwOnFailure(result);
        final var indicator = ((CircularProgressIndicator) page.getBinding().progressIndicator);
        indicator.hide();
        // Called after hide(), so the message appears only once the indicator has been told to
        // hide.
        page.showSnackbar(2131886138);

        return Unit.INSTANCE;
    }
}
