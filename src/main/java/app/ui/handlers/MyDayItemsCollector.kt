/*
 * Collects the day-record flow of `MyDayPage`'s view model into a `MyDayListUpdater` built with 1.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.MyDayPage

class MyDayItemsCollector (
    private val page: MyDayPage
){
    suspend fun collect(){
        page.viewModel.dayRecords.collect (
            MyDayListUpdater(page, 1)
        )
    }
}
