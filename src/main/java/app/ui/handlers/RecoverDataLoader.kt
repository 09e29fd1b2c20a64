package app.ui.handlers

import android.widget.Toast
import app.drive.DriveServiceFactory
import app.ui.adapter.MultiTypeAdapter
import com.prilevex.international.shineday.ui.page.RecoverDataPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecoverDataLoader(private val page: RecoverDataPage) {
    suspend fun run() {
        try {
            val drive = DriveServiceFactory.create(page.V())

            // Lists files in the appDataFolder space, at most 50 in this call, with only id, name
            // and createdTime filled.
            val result = drive.files().list()
                .setSpaces("appDataFolder")
                .setFields("nextPageToken, files(id, name, createdTime)")
                .setPageSize(50)
                .execute()

            val backupList = result.files

            val adapter = MultiTypeAdapter(
                dataSet = backupList,
                actionLambda = RecoverDataAction(1, page, drive)
            )

            // The adapter is attached on the main thread because views may only change there.
            withContext(Dispatchers.Main) {
                page.adapter(adapter = adapter)
            }
        } catch (e: Exception) {
            // Any failure above ends in this same toast.
            withContext(Dispatchers.Main) {
                Toast.makeText(page.V(), "Failed to get google drive instance", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
