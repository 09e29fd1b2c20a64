/*
 * Reloads the reminder list each time the page's view reaches STARTED. repeatOnLifecycle cancels
 * the load on stop and returns only once the view lifecycle is destroyed.
 */
@file:JvmName("RemindersStarter")
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.RemindersPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun startReminders(page: RemindersPage) {
    val owner = page.viewLifecycleOwner
    val lifecycle = owner.lifecycle
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadReminders(
            page
        )
    }
}
