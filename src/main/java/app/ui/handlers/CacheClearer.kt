package app.ui.handlers

import com.prilevex.international.shineday.ui.page.SettingPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// The page's SettingSyncCoroutine as the block withContext runs, under the call clear() makes.
private fun SettingSyncCoroutine(page: SettingPage, success: Boolean) = SettingSyncCoroutine(page, success, null) as suspend CoroutineScope.() -> Unit

class CacheClearer(private val page: SettingPage) {

	suspend fun clear() {
		// every file is tried; the result is true only if all of them are gone
		val success = File(page.requireContext().cacheDir.path)
			.walkBottomUp()
			.fold(true) { result, file -> (file.delete() || !file.exists()) && result }
		// The result goes back on the main thread, even when some deletions failed.
		withContext(Dispatchers.Main, SettingSyncCoroutine(page, success))
	}
}
