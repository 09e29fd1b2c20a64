/*
 * Holds the report page for one suspend call run as a coroutine. create rebuilds it with the new
 * continuation, and the call resumes through SingleCallCoroutine's states until the coroutine
 * returns Unit.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.ReportPage;

import kotlin.coroutines.Continuation;

/** ReportPage's end-date job: runs ReportPageObserve.kt's suspend function. */
public final class ReportPageObserve extends SingleCallCoroutine {
    public final ReportPage page;

    public ReportPageObserve(ReportPage page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportPageObserve(page, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return ReportPageObserveKt.ReportPageObserve(page, continuation);
    }
}
