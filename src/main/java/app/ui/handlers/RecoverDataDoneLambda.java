/*
 * Suspend block that finishes a data recovery on RecoverDataPage from the UI side. It hides the
 * page's progress indicator and shows a snackbar message. The body has no suspension point, so a
 * single call to invokeSuspend completes it.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecoverDataDoneLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoverDataPage page;

    public RecoverDataDoneLambda(RecoverDataPage page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Creates a fresh instance per run, bound to the same page.
        return new RecoverDataDoneLambda(this.page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecoverDataDoneLambda) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here and leaves the spinner visible.
        ResultKt.throwOnFailure(result);
        RecoverDataPage recoverDataPage = this.page;
        ((CircularProgressIndicator) recoverDataPage.getBinding().progressIndicator).hide();
        // Runs without a view check, so it relies on the page's binding still being available.
        recoverDataPage.showSnackbar(2131886539);
        return Unit.INSTANCE;
    }
}
