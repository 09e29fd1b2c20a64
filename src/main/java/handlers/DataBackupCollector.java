/*
 * Coroutine block that collects the data backup page's user flow into a DataBackupPageObserver of
 * kind 1 bound to the page. create gives each launch a new instance holding the same page.
 */
package handlers;

import app.ui.handlers.DataBackupPageObserver;

import com.prilevex.international.shineday.ui.page.DataBackupPage;

import app.ui.handlers.SingleCallCoroutine;
import kotlin.coroutines.Continuation;

/** Coroutine launched by DataBackupPage: collects the local user into DataBackupPageObserver kind 1 (row and switch listeners). */
public final class DataBackupCollector extends SingleCallCoroutine {
    public final DataBackupPage page;

    public DataBackupCollector(DataBackupPage page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataBackupCollector(page, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        // The collect result, including a suspension marker, goes back to the caller unchanged.
        return page.getViewModel().getUserFlow().collect(new DataBackupPageObserver(page, 1), continuation);
    }
}
