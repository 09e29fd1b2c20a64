/*
 * Runs on the data backup page after a restore, going by the class name. It hides the progress
 * indicator and shows a snackbar with its own string resource, which differs from the other backup
 * handlers. Each invoke builds a fresh instance through create that holds only the page, then runs
 * the body with Unit.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DataBackupRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataBackupPage page;

    public DataBackupRestoreCoroutine(final DataBackupPage page, final Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DataBackupRestoreCoroutine(page, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The casts require a CoroutineScope and a Continuation; the scope is dropped once the
        // cast succeeds.
        return ((DataBackupRestoreCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resumption throws here, before any UI work.
        kotlin.ResultKt.throwOnFailure(result);
        final var indicator = ((CircularProgressIndicator) page.getBinding().progressIndicator);
        indicator.hide();
        // Shown after the indicator is hidden, so the two steps always happen in this order.
        page.showSnackbar(2131886269);

        return Unit.INSTANCE;
    }
}
