package app.ui.handlers

import com.prilevex.international.shineday.ui.page.RemindersPage

suspend fun startReminders(page: RemindersPage) {
    val owner = page.u()
    owner.d()
    val lifecycle = owner.d
    // The reminder query and adapter setup run inside the block bound to the lifecycle.
    androidx.lifecycle.O_2.j(
        lifecycle
    ) {
        loadReminders(
            page
        )
    }
}
