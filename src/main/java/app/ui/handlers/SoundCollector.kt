/*
 * Hands each soundPreference value from the page's view model to a UiStateHandler; run suspends
 * while collecting.
 */
package app.ui.handlers

import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.SoundPage

class SoundCollector(private val page: SoundPage) {
    suspend fun run() {
        // ! LIFECYCLE AWARE VIEW MODEL
        val viewModel = page.viewModel

        viewModel.soundPreference.collect(UiStateHandler(page, 10))
    }
}
