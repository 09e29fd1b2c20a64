/*
 * Carries the page into a coroutine that makes one suspend call. SingleCallCoroutine drives the
 * states, and this class supplies the argument copy and the call.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.DataBackupPage;

import kotlin.coroutines.Continuation;

/** Coroutine launched by DataBackupPage: runs its DataBackupPageStarter extension (the switch mirrors the auto-backup setting). */
public final class DataBackupPageStarter extends SingleCallCoroutine {
    public final DataBackupPage page;

    public DataBackupPageStarter(DataBackupPage page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy per launch, holding the same page, so each run starts at the first state.
        return new DataBackupPageStarter(page, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return DataBackupPageStarterKt.DataBackupPageStarter(page, continuation);
    }
}
