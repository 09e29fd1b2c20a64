/*
 * Writes the view model's records as UTF-8 text to the document at the given Uri, handing each
 * emission of recordsFlow to a SyncStep that holds the writer. If opening or writing throws,
 * DataBackupProgressCoroutine runs for the page on the main thread.
 */
package app.ui.handlers

import android.net.Uri
import app.sync.SyncStep
import com.prilevex.international.shineday.ui.page.DataBackupPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class DataBackupFileWriter(private val page: DataBackupPage, private val uri: Uri) {

	suspend fun write() {
		try {
			val fd = page.requireActivity()
				.contentResolver
				.openFileDescriptor(uri, "w")

			// If openFileDescriptor returns null, the !! throws here, and the catch below takes
			// that path.
			val output = FileOutputStream(fd!!.fileDescriptor)
			val writer = OutputStreamWriter(output, Charsets.UTF_8)

			// The writer, its stream and the descriptor are closed when the collection ends.
			fd.use { writer.use { page.getViewModel().recordsFlow.collect(SyncStep(1, writer, page)) } }

		} catch (e: Exception) {
			withContext(Dispatchers.Main, DataBackupProgressCoroutine(page, null) as suspend CoroutineScope.() -> Unit)
		}
	}

}
