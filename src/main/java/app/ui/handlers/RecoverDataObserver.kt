package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.RecoverDataPage
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.j
*/

class RecoverDataObserver(private val page: RecoverDataPage) {
    suspend fun run() {
        // * STATEFUL LIFECYCLE AWARE OBSERVERS
        page.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            RecoverDataLoader(
                page = page
            ).run()
        }
    }
}
