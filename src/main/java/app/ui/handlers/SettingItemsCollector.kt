package app.ui.handlers

import com.prilevex.international.shineday.ui.page.SettingPage

class SettingItemsCollector (
    private val page: SettingPage
){
    suspend fun collect(){
        // Suspends until the flow ends or the caller is cancelled. Every value goes to
        // SettingPageUpdater.
        page.getViewModel().settingPreference.collect (
            SettingPageUpdater(page, 1)
        )
    }
}
