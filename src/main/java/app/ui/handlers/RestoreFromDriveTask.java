package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine launched by the recover dialog's confirm button: restores the chosen Drive file (recoverDataAction). */
public final class RestoreFromDriveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoverDataPage page;
    public final Drive drive;
    public final File file;
    public int label;

    public RestoreFromDriveTask(Continuation continuation, RecoverDataPage page, Drive drive, File file) {
        super(2, continuation);
        this.page = page;
        this.drive = drive;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RestoreFromDriveTask(continuation, page, drive, file);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RestoreFromDriveTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (RecoverDataActionKt.recoverDataAction(page, drive, file, this) == suspended) {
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
