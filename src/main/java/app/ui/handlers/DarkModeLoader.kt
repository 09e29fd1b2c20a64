/*
 * Forwards each value of the dark-mode view model's darkMode flow to a UiStateHandler built with
 * this page and 4, suspending while that flow stays open.
 */
@file:JvmName("DarkModeLoader")
package app.ui.handlers

import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.DarkModePage
import com.prilevex.international.shineday.viewmodel.DarkModeViewModel

suspend fun loadDarkMode(page: DarkModePage) {
    val viewModel = page.viewModel.value

    val darkMode =
        (viewModel as
                DarkModeViewModel).darkMode

    val stateHooks4 =
        UiStateHandler(
            page,
            4
        )

    darkMode.collect(
        stateHooks4
    )
}
