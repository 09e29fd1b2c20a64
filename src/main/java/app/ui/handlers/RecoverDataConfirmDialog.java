/*
 * Suspend block that shows a confirmation dialog on RecoverDataPage for restoring from a Drive
 * file. The positive button passes the page, the Drive client and the file on to
 * RecoverDialogClickListener. The negative button takes no action of its own. The body has no
 * suspension point, so it finishes in a single step.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecoverDataConfirmDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoverDataPage page;
    public final Drive drive;
    public final File file;

    public RecoverDataConfirmDialog(Continuation continuation, RecoverDataPage page, Drive drive, File file) {
        super(2, continuation);
        this.page = page;
        this.drive = drive;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Gives each run its own instance carrying the same page, drive and file.
        return new RecoverDataConfirmDialog(continuation, this.page, this.drive, this.file);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Ignores the scope argument and resumes the fresh instance with Unit.
        return ((RecoverDataConfirmDialog) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any dialog is built.
        ResultKt.throwOnFailure(result);
        RecoverDataPage recoverDataPage = this.page;
        // requireContext throws unless the page is attached. The dialog is built and shown on the
        // calling thread, which Android requires to be the main thread.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(recoverDataPage.requireContext());
        builder.setTitle(2131886537);
        builder.setMessage(2131886538);
        builder.setPositiveButton(2131886216, new RecoverDialogClickListener(recoverDataPage, this.drive, this.file));
        builder.setNegativeButton(2131886170, new NoOpClickListener());
        builder.create().show();
        return Unit.INSTANCE;
    }
}
