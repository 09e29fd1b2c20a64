package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import D7.CoroutineIntrinsicsKt;
import S6.Continuation2;
import U6.SuspendLambda;
import a7.SuspendFunction2;
import l7.CoroutineScope;
import O6.Unit;

/**
 * Suspend block that updates the backup page's progress view and then shows a snackbar. It never
 * suspends.
 */
public final class DataBackupProgressCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DataBackupPage page;

    public DataBackupProgressCoroutine(DataBackupPage dataBackupPage, Continuation2 continuation) {
        super(2, continuation);
        this.page = dataBackupPage;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DataBackupProgressCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for each call. The result of invokeSuspend is dropped and Unit
        // is returned.
        DataBackupProgressCoroutine coroutine = (DataBackupProgressCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any view is touched.
        CoroutineIntrinsicsKt.throwOnFailure(obj);
        DataBackupPage dataBackupPage = this.page;
        ((CircularProgressIndicator) dataBackupPage.getBinding().progressView).a();
        dataBackupPage.showSnackbar(2131886268);
        return Unit.INSTANCE;
    }
}
