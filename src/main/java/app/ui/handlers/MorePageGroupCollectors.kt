package app.ui.handlers

import com.prilevex.international.shineday.ui.page.MorePage
import com.prilevex.international.shineday.viewmodel.MoreViewModel

// The three option groups of the More page: each state list goes to MorePageObserver with its group's kind.
suspend fun MorePageSyncCollector(page: MorePage): Nothing =
    (page.viewModelLazy.value as MoreViewModel).menuState.collect(MorePageObserver(page, 1))

suspend fun MorePageStateCollector(page: MorePage): Nothing =
    (page.viewModelLazy.value as MoreViewModel).dialogState.collect(MorePageObserver(page, 2))

suspend fun MorePageEventCollector(page: MorePage): Nothing =
    (page.viewModelLazy.value as MoreViewModel).sheetState.collect(MorePageObserver(page, 3))
