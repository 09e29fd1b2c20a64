package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DataBackupClickListener implements View.OnClickListener {
    public final int kind;
    public final LocalUser localUser;
    public final DataBackupPage page;

    public DataBackupClickListener(LocalUser localUp, DataBackupPage dataBackupPage, int kind) {
        this.kind = kind;
        this.localUser = localUp;
        this.page = dataBackupPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        LocalUser localUser = this.localUser;
        DataBackupPage page = this.page;
        // kind 0 starts an upload, and any other kind navigates. Both show the same snackbar and
        // navigation when the user is not bound.
        switch (kind) {
            /* comes in with DataBackupUploader:
            case 0:
                // Backing up needs a bound account
                if (!localUser.getBind()) {
                    page.showSnackbar(2131886340);
                    E.a_2.w((p0.G_2) page.navController.getValue(), 2131231272, null);
                } else {
                    ((CircularProgressIndicator) page.getBinding().progressIndicator).c();
                    // The upload runs on l7.G_2.b after the progress indicator is started.
                    l7.y_2.s(androidx.lifecycle.O_2.g(page.u()), l7.G_2.b, new DataBackupUploader(page, null), 2);
                }
                return;
            */
            /* comes in with RecoverDataPage:
            default:
                if (localUser.getBind()) {
                    // Only bound users reach this destination. Unbound users get the same snackbar
                    // and route as in kind 0.
                    E.a_2.w((p0.G_2) page.navController.getValue(), 2131231494, null);
                } else {
                    page.showSnackbar(2131886340);
                    E.a_2.w((p0.G_2) page.navController.getValue(), 2131231272, null);
                }
                return;
            */
        }
    }
}
