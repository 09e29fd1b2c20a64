package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.ReportPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** ReportPage's report-type job (button colours): runs ReportPageFetch.kt's suspend function. */
public final class ReportPageFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ReportPage page;
    public final int reportType;
    public final int initialPosition;
    public final int lastPosition;

    public ReportPageFetch(ReportPage page, int reportType, int initialPosition, int lastPosition, Continuation continuation) {
        super(2, continuation);
        this.page = page;
        this.reportType = reportType;
        this.initialPosition = initialPosition;
        this.lastPosition = lastPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportPageFetch(page, reportType, initialPosition, lastPosition, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportPageFetch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (ReportPageFetchKt.ReportPageFetch(page, reportType, initialPosition, lastPosition, this) == suspended) {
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
