package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.DataBackupPage
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.j
*/

/**
 * Runs [DataBackupPageObserve] bound to the lifecycle of the page's view.
 */
suspend fun DataBackupPage.DataBackupPageStarter() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DataBackupPageObserve()
    }
}
