package app.ui.handlers

import com.prilevex.international.shineday.ui.page.DataBackupPage

/**
 * Collects the view model's preferences flow into a [DataBackupPageObserver].
 */
suspend fun DataBackupPage.DataBackupPageObserve() {
    // Suspends for as long as the preferences flow keeps emitting.
    getViewModel().preferences.collect(DataBackupPageObserver(this, 0))
}
