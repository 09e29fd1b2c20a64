/*
 * Click handler on the data-backup page that lets two actions go ahead only when the captured
 * LocalUser is bound. Kind 0 starts an upload: it shows the page's progress indicator, then runs
 * DataBackupUploader on the IO dispatcher in the view lifecycle scope. Any other kind navigates
 * onward for bound users. Both kinds show the same snackbar to unbound users and send them to the
 * same destination.
 */
package app.ui.handlers;

import android.view.View;

import androidx.navigation.NavController;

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
        // The bind flag is read from the LocalUser object captured at construction, so it shows
        // that object's state at the moment of the click.
        switch (kind) {
            case 0:
                // Backing up needs a bound account
                if (!localUser.getBind()) {
                    page.showSnackbar(2131886340);
                    ((NavController) page.toolbarConfig.getValue()).navigate(2131231272);
                } else {
                    ((CircularProgressIndicator) page.getBinding().progressIndicator).show();
                    // Using the view lifecycle's scope ties the upload coroutine to the page's
                    // view, and the coroutine is cancelled when that lifecycle is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(page.getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DataBackupUploader(page).upload(c));
                }
                return;
            default:
                if (localUser.getBind()) {
                    ((NavController) page.toolbarConfig.getValue()).navigate(2131231494);
                } else {
                    page.showSnackbar(2131886340);
                    ((NavController) page.toolbarConfig.getValue()).navigate(2131231272);
                }
                return;
        }
    }
}
