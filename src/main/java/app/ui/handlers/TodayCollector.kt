package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TodayPage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

// The page's TodayProgressCoroutine as the combine transform, under the call this collector makes.
private fun TodayProgressCoroutine(page: TodayPage) = TodayProgressCoroutine(page, null) as suspend (Int, Int) -> Unit?

class TodayCollector (
    private val page: TodayPage
){
    suspend fun collect(){
        // Nothing runs until both counts have emitted. After that, every change passes both latest
        // values on.
        combine (
            page.viewModel.currentCount,
            page.viewModel.totalCount,
            TodayProgressCoroutine(page)
        ).collect()
    }
}
