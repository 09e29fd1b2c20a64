/*
 * Receives activity results for the data-backup page, with kind choosing how the result object is
 * read. Kind 0 expects a Uri. When one arrives, it shows the progress indicator and writes the
 * backup to that Uri with DataBackupFileWriter on the IO dispatcher. Any other kind expects an
 * ActivityResult and only reports its outcome.
 */
package app.ui.handlers;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DataBackupResultCallback implements ActivityResultCallback {
    public final int kind;
    public final DataBackupPage page;

    public DataBackupResultCallback(DataBackupPage dataBackupPage, int kind) {
        this.kind = kind;
        this.page = dataBackupPage;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object object) {
        int kind = this.kind;
        DataBackupPage page = this.page;
        switch (kind) {
            case 0:
                Uri uri = (Uri) object;
                // Nothing is written without a Uri: the null case skips the writer and only shows
                // a snackbar.
                if (uri != null) {
                    ((CircularProgressIndicator) page.getBinding().progressIndicator).show();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(page.getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DataBackupFileWriter(page, uri).write(c));
                    break;
                } else {
                    page.showSnackbar(2131886266);
                    break;
                }
            default:
                // -1 is Activity.RESULT_OK; any other code, cancellation included, is only logged
                // at debug level.
                if (((ActivityResult) object).getResultCode() == -1) {
                    page.showSnackbar(2131886512);
                } else {
                    Log.d("DataBackupPage", "user not allowed");
                }
                break;
        }
    }
}
