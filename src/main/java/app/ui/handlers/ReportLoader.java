/*
 * Wraps the report page in a one-call coroutine. create copies the page into a fresh instance, and
 * the run hands it to loadReport with this coroutine as the continuation.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.ReportPage;

import kotlin.coroutines.Continuation;

/** ReportPage's start-date job: runs ReportLoader.kt's loadReport. */
public final class ReportLoader extends SingleCallCoroutine {
    public final ReportPage page;

    public ReportLoader(ReportPage page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportLoader(page, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return ReportLoaderKt.loadReport(page, continuation);
    }
}
