package app.ui.handlers

import androidx.lifecycle.j
import com.prilevex.international.shineday.ui.page.MembershipPage

class MembershipObserver(private val page: MembershipPage) {
    suspend fun run() {
        // * STATEFUL LIFECYCLE AWARE OBSERVERS
        page.viewLifecycleOwner.lifecycle.j {
            MembershipLoader(
                page = page
            ).run()
        }
    }
}
