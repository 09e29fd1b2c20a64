package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.MembershipPage

class MembershipObserver(private val page: MembershipPage) {
    suspend fun run() {
        // * STATEFUL LIFECYCLE AWARE OBSERVERS
        page.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MembershipLoader(
                page = page
            ).run()
        }
    }
}
