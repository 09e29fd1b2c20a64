/*
 * Coroutine body that reports a failed load of the recovery file list: it hides the page's
 * progress indicator, logs the exception message at debug level and shows a snackbar. create
 * builds a fresh instance with the same page and error for each start, and invoke runs it straight
 * away with Unit as its input.
 */
package app.ui.handlers;

import android.util.Log;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecoverDataErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final RecoverDataPage page;

    public RecoverDataErrorTask(RecoverDataPage recoverDataPage, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.page = recoverDataPage;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecoverDataErrorTask(this.page, this.error, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((RecoverDataErrorTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ((CircularProgressIndicator) this.page.getBinding().progressIndicator).hide();
        Log.d("RecoverDataPage", "load file list error: " + this.error.getLocalizedMessage());
        this.page.showSnackbar(2131886275);
        return Unit.INSTANCE;
    }
}
