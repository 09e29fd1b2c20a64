package app.ui.handlers

import com.prilevex.international.shineday.ui.page.HabitsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/** The habit list of the chosen period with the dark-mode setting, shown by PageUpdateCoroutine kind 1. */
suspend fun habitsPageLifecycleAction(page: HabitsPage) {
    combine(
        HabitsPage.getViewModel(page).expandedHabits as Flow<Any?>,
        HabitsPage.getViewModel(page).preferences as Flow<Any?>,
        PageUpdateCoroutine(page, null, 1) as suspend (Any?, Any?) -> Unit
    ).collect()
}
