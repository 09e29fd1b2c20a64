package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.MembershipPage
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.j
*/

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
