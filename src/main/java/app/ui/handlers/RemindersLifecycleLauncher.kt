@file:JvmName("RemindersLifecycleLauncher")
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.RemindersPage

internal suspend fun remindersLifecycleLauncher(page: RemindersPage) {
    // The observer is cancelled on stop and restarted on each start, so the permission check
    // reruns every time.
    page.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // This block runs when lifecycle state is STARTED.
        // It automatically handles stopping the collection
        // when the lifecycle is no longer STARTED.
        remindersObserver(page)
    }
}
