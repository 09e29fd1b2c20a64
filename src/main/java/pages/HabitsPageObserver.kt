@file:JvmName("HabitsPageObserver")
package pages

import app.ui.adapter.SelectorAdapter
import app.ui.handlers.HabitsActionHandler
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.ui.page.HabitsPage
import kotlinx.coroutines.flow.Flow

/** The period chips (the All period first) above the habit list; a chip filters the list. */
suspend fun observeHabitsPage(page: HabitsPage) {
    (HabitsPage.getViewModel(page).selectedHabits as Flow<List<Period?>>).collect { periods ->
        page.getBinding().periodList.adapter = SelectorAdapter(periods, HabitsActionHandler(page, 0) as (Period) -> Unit)
    }
}
