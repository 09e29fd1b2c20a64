package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.ReportViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** ReportViewModel.loadReport's job: runs ReportLoad.kt's suspend function. */
public final class ReportLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ReportViewModel model;

    public ReportLoad(ReportViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportLoad(model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportLoad) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (ReportLoadKt.ReportLoad(model, this) == suspended) {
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
