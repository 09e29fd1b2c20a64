package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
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
            case 0:
                // Backing up needs a bound account
                if (!localUser.getBind()) {
                    page.showSnackbar(2131886340);
                    ((NavController) page.navController.getValue()).navigate(2131231272, null);
                } else {
                    ((CircularProgressIndicator) page.getBinding().progressIndicator).show();
                    // The upload runs on the IO dispatcher after the progress indicator is started.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new DataBackupUploader(page).upload(c));
                }
                return;
            default:
                if (localUser.getBind()) {
                    // Only bound users reach this destination. Unbound users get the same snackbar
                    // and route as in kind 0.
                    ((NavController) page.navController.getValue()).navigate(2131231494, null);
                } else {
                    page.showSnackbar(2131886340);
                    ((NavController) page.navController.getValue()).navigate(2131231272, null);
                }
                return;
        }
    }
}
