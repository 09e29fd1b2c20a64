package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.DataBackupPage

/**
 * Runs [DataBackupPageObserve] bound to the lifecycle of the page's view.
 */
suspend fun DataBackupPage.DataBackupPageStarter() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DataBackupPageObserve()
    }
}
