/*
 * Lists the backup files in the app's Drive appDataFolder and follows page tokens until every one
 * is gathered. The list goes to a MultiTypeAdapter whose callback holds the same Drive service,
 * and RecoverDataLoadTask then applies it on the main thread. Any exception is logged; on the main
 * thread the progress indicator is hidden and a toast is shown.
 */
package app.ui.handlers

import android.util.Log
import android.widget.Toast
import app.drive.DriveServiceFactory
import app.ui.adapter.MultiTypeAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.prilevex.international.shineday.ui.page.RecoverDataPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecoverDataLoader(private val page: RecoverDataPage) {
    suspend fun run() {
        try {
            val drive = DriveServiceFactory.createDriveService(page.requireContext())

            // execute() blocks on the network, which is why the UI work below is switched to
            // Dispatchers.Main.
            val result = drive.files().list()
                .setSpaces("appDataFolder")
                .setFields("nextPageToken, files(id, name, createdTime)")
                .setPageSize(50)
                .execute()

            val backupList = result.files
            // Further pages follow the page token until Drive gives none.
            var next = result
            while (next.nextPageToken != null) {
                next = drive.files().list().setSpaces("appDataFolder").setFields("nextPageToken, files(id, name, createdTime)")
                    .setPageSize(50).setPageToken(next.nextPageToken).execute()
                // Each page holds at most 50 files and is appended to the first page's list; for
                // example, 120 backups take at least three requests.
                backupList.addAll(next.files)
            }

            val adapter = MultiTypeAdapter(
                list = backupList,
                callback = MultiActionLambda(1, page, drive), marker = 0
            )

            withContext(Dispatchers.Main, RecoverDataLoadTask(page, adapter, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            Log.e("RecoverDataLoader", "Failed to load backups", e)
            withContext(Dispatchers.Main) {
                (page.getBinding().progressIndicator as CircularProgressIndicator).hide()
                Toast.makeText(page.requireContext(), "Failed to get google drive instance", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
