package app.ui.handlers

import androidx.lifecycle.j
import com.prilevex.international.shineday.ui.page.RecoverDataPage

class RecoverDataObserver(private val page: RecoverDataPage) {
    suspend fun run() {
        // * STATEFUL LIFECYCLE AWARE OBSERVERS
        page.viewLifecycleOwner.lifecycle.j {
            RecoverDataLoader(
                page = page
            ).run()
        }
    }
}
