package app.ui.handlers;

import android.content.DialogInterface;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

/**
 * Dialog button handler that starts restoring the chosen Drive file.
 */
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
        ((CircularProgressIndicator) this.page.getBinding().progressIndicator).c();
        // The pressed button is ignored, so any button wired to this listener starts the restore
        // with this page, drive and file.
        l7.y_2.s(androidx.lifecycle.O_2.g(this.page.u()), l7.G_2.b, new RestoreFromDriveTask(null, this.page, this.drive, this.file), 2);
    }
}
