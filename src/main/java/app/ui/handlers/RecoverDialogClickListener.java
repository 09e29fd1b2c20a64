/*
 * Dialog button listener that starts restoring one Google Drive file: it shows the page's progress
 * indicator and launches a RestoreFromDriveTask for the captured Drive client and file.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

public final class RecoverDialogClickListener implements DialogInterface.OnClickListener {
    public final Drive drive;
    public final File file;
    public final RecoverDataPage page;

    public RecoverDialogClickListener(RecoverDataPage recoverDataPage, Drive drive, File file) {
        this.page = recoverDataPage;
        this.drive = drive;
        this.file = file;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ((CircularProgressIndicator) this.page.getBinding().progressIndicator).show();
        // The IO dispatcher keeps the Drive work off the main thread, and the view lifecycle scope
        // cancels it once the view is destroyed; which is ignored, so any wired button starts the
        // restore.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.page.getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RestoreFromDriveTask(null, this.page, this.drive, this.file));
    }
}
