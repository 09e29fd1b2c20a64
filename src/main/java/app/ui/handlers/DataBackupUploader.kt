package app.ui.handlers

import android.util.Log
import app.drive.DriveServiceFactory
import com.prilevex.international.shineday.ui.page.DataBackupPage
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataBackupUploader(private val page: DataBackupPage) {

	suspend fun upload() {
		try {
			val service = DriveServiceFactory.createDriveService(page.V())
			val data = page.viewModel.collectBackupData()
			val backupData = Gson().toJson(data)
			DriveServiceFactory.uploadFile(service, backupData, data.fileName)

			// Runs only after uploadFile returns without throwing.
			withContext(Dispatchers.Main, ColorRowHolder(page))
		} catch (e: Exception) {
			Log.d("DataBackupPage", "backup failed: ${e.localizedMessage}")
			withContext(Dispatchers.Main, Converters(page, e))
		}
	}

}
