/*
 * Runs once as a coroutine body that hides the backup page's circular progress indicator and then
 * shows a snackbar from a string resource. The page is captured at construction and carried into
 * each copy that create makes, so invoke, create and invokeSuspend all act on the same page.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import D7.CoroutineIntrinsicsKt;
import S6.Continuation2;
import U6.SuspendLambda;
import a7.SuspendFunction2;
import l7.CoroutineScope;
import O6.Unit;
*/

public final class DataBackupProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBackupPage page;

    public DataBackupProgressCoroutine(DataBackupPage dataBackupPage, Continuation continuation) {
        super(2, continuation);
        this.page = dataBackupPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataBackupProgressCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the body
        // never suspends, so Unit is returned directly.
        DataBackupProgressCoroutine coroutine = (DataBackupProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed result, rather than running the body.
        ResultKt.throwOnFailure(obj);
        DataBackupPage dataBackupPage = this.page;
        ((CircularProgressIndicator) dataBackupPage.getBinding().progressIndicator).hide();
        dataBackupPage.showSnackbar(2131886268);
        return Unit.INSTANCE;
    }
}
