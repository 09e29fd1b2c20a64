package handlers;

import app.ui.handlers.DataBackupPageObserver;

import com.prilevex.international.shineday.ui.page.DataBackupPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine launched by DataBackupPage: collects the local user into DataBackupPageObserver kind 1 (row and switch listeners). */
public final class DataBackupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBackupPage page;
    public int label;

    public DataBackupCollector(DataBackupPage page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataBackupCollector(page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DataBackupCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (page.getViewModel().getUserFlow().collect(new DataBackupPageObserver(page, 1), this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
