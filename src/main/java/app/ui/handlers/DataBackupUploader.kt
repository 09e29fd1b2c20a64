/*
 * Backs up the page's data to Drive by building a service, serializing the view model's backup
 * data to JSON with Gson and saving it under the data's file name. On success,
 * DataBackupHideProgress runs on the main thread. On any exception, the message is logged and
 * DataBackupErrorCoroutine gets the exception.
 */
package app.ui.handlers

import android.util.Log
import app.drive.DriveServiceFactory
import com.prilevex.international.shineday.ui.page.DataBackupPage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataBackupUploader(private val page: DataBackupPage) {

	suspend fun upload() {
		try {
			val service = DriveServiceFactory.createDriveService(page.requireContext())
			val data = page.getViewModel().collectBackupData()
			val backupData = Gson().toJson(data)
			DriveServiceFactory.saveFile(service, backupData, data.getFileName())

			withContext(Dispatchers.Main, DataBackupHideProgress(page, null) as suspend CoroutineScope.() -> Unit)
		} catch (e: Exception) {
			Log.d("DataBackupPage", "backup failed: ${e.localizedMessage}")
			withContext(Dispatchers.Main, DataBackupErrorCoroutine(page, e, null) as suspend CoroutineScope.() -> Unit)
		}
	}

}
