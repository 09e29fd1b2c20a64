package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.MorePage
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.j
*/

/**
 * Runs [MorePageObserve] bound to the lifecycle of the page's view.
 */
suspend fun MorePage.MorePageLaunch() {
    // The view's lifecycle is used here rather than the page's own.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        MorePageObserve()
    }
}

// The page's collection of its view model, under the name the launch above calls.
private suspend fun MorePage.MorePageObserve() = collectMore(this)
