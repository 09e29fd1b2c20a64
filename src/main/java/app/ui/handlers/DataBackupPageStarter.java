package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.DataBackupPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine launched by DataBackupPage: runs its DataBackupPageStarter extension (the switch mirrors the auto-backup setting). */
public final class DataBackupPageStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBackupPage page;
    public int label;

    public DataBackupPageStarter(DataBackupPage page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataBackupPageStarter(page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DataBackupPageStarter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (DataBackupPageStarterKt.DataBackupPageStarter(page, this) == suspended) {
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
