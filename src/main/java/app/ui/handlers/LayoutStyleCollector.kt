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
        page.viewModel.layout.collect(
            UiStateHandler(page, 7)
        )
    }
}

// The page's view-model Lazy, read through to the view model's flow.
private val Lazy<*>.layout get() = (value as LayoutViewModel).layout
