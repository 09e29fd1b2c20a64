/*
 * Keeps the page, the report type and two positions so a coroutine can pass them to one suspend
 * call. SingleCallCoroutine handles the resume states.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.ReportPage;

import kotlin.coroutines.Continuation;

/** ReportPage's report-type job (button colours): runs ReportPageFetch.kt's suspend function. */
public final class ReportPageFetch extends SingleCallCoroutine {
    public final ReportPage page;
    public final int reportType;
    public final int initialPosition;
    public final int lastPosition;

    public ReportPageFetch(ReportPage page, int reportType, int initialPosition, int lastPosition, Continuation continuation) {
        super(continuation);
        this.page = page;
        this.reportType = reportType;
        this.initialPosition = initialPosition;
        this.lastPosition = lastPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All four values carry into the fresh instance, so the call sees the same type and
        // positions given at construction.
        return new ReportPageFetch(page, reportType, initialPosition, lastPosition, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        // The argument order matches the suspend function's parameters; the positions are passed
        // without any check.
        return ReportPageFetchKt.ReportPageFetch(page, reportType, initialPosition, lastPosition, continuation);
    }
}
