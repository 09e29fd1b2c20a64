package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.DataBackupViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine launched by the backup switch: stores the auto-backup flag through DataBackupToggle (DataBackupToggleKt). */
public final class DataBackupToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBackupViewModel viewModel;
    public final boolean value;
    public int label;

    public DataBackupToggle(DataBackupViewModel viewModel, boolean value, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataBackupToggle(viewModel, value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DataBackupToggle) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (DataBackupToggleKt.DataBackupToggle(viewModel, value, this) == suspended) {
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
