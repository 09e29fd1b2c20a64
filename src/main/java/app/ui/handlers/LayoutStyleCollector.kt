package app.ui.handlers

import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.LayoutPage
import com.prilevex.international.shineday.viewmodel.LayoutViewModel

class LayoutStyleCollector (
    private val page: LayoutPage
){
    suspend fun collect(){
        // Suspends until the flow ends or the caller is cancelled. Every value goes to
        // UiStateHandler.
        (page.viewModel.value as LayoutViewModel).layout.collect(
            UiStateHandler(page, 7)
        )
    }
}
