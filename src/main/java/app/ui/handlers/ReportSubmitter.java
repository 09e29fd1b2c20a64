/*
 * Pairs the report page with submitReport in a one-call coroutine. Each launch gets a fresh copy
 * from create, and a suspension in submitReport resumes this coroutine, which then ends with Unit.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.ReportPage;

import kotlin.coroutines.Continuation;

/** ReportPage's report-list job: runs ReportSubmitter.kt's submitReport. */
public final class ReportSubmitter extends SingleCallCoroutine {
    public final ReportPage page;

    public ReportSubmitter(ReportPage page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportSubmitter(page, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return ReportSubmitterKt.submitReport(page, continuation);
    }
}
