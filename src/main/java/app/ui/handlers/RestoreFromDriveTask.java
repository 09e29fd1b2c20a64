/*
 * Carries the page, the Drive client and the chosen file into a coroutine that makes one suspend
 * call and ends with Unit.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import kotlin.coroutines.Continuation;

/** Coroutine launched by the recover dialog's confirm button: restores the chosen Drive file (recoverDataAction). */
public final class RestoreFromDriveTask extends SingleCallCoroutine {
    public final RecoverDataPage page;
    public final Drive drive;
    public final File file;

    /**
     * The continuation comes first here, unlike in the other one-call coroutines; create keeps
     * this order.
     */
    public RestoreFromDriveTask(Continuation continuation, RecoverDataPage page, Drive drive, File file) {
        super(continuation);
        this.page = page;
        this.drive = drive;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the same page, Drive client and file go to the copy.
        return new RestoreFromDriveTask(continuation, page, drive, file);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return RecoverDataActionKt.recoverDataAction(page, drive, file, continuation);
    }
}
