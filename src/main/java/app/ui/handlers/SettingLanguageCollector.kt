package app.ui.handlers

import com.prilevex.international.shineday.ui.page.SettingPage

class SettingLanguageCollector(
    private val page: SettingPage
){
    suspend fun collect(){
        // Suspends until the flow ends or the caller is cancelled. Every value goes to
        // SettingPageUpdater.
        page.viewModel.weekStartPreference.collect (
            SettingPageUpdater(page, 3)
        )
    }
}

// The page's view-model Lazy, read through to the view model's flow.
private val Lazy<*>.weekStartPreference get() = (value as com.prilevex.international.shineday.viewmodel.SettingViewModel).weekStartPreference
