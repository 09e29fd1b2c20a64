/*
 * Passes each value of the theme view model's userLiveData flow to a UiStateHandler built with the
 * page and 13, suspending while the flow stays open.
 */
package app.ui.handlers

import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.ThemePage
import com.prilevex.international.shineday.viewmodel.ThemeViewModel

suspend fun collectTheme(page: ThemePage) {
    val held =
        page.viewModel.value

    val state =
        (held as
                ThemeViewModel).userLiveData

    val hooks =
        UiStateHandler(
            page,
            13
        )

    state.collect(
        hooks
    )
}
