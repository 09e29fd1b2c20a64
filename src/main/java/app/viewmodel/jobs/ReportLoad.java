/*
 * Wraps ReportLoadKt.ReportLoad as a coroutine body. create builds a new instance with the same
 * view model for each continuation, and call passes the model and the continuation straight
 * through, returning whatever the suspend function returns.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.ReportViewModel;

import app.ui.handlers.SingleCallCoroutine;
import kotlin.coroutines.Continuation;

/** ReportViewModel.loadReport's job: runs ReportLoad.kt's suspend function. */
public final class ReportLoad extends SingleCallCoroutine {
    public final ReportViewModel model;

    public ReportLoad(ReportViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportLoad(model, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return ReportLoadKt.ReportLoad(model, continuation);
    }
}
