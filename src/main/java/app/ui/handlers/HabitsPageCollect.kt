@file:JvmName("HabitsPageCollect")
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.HabitsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Combines the user flow with the habit count flow and hands each pair to [PageUpdateCoroutine].
 */
suspend fun HabitsPage.HabitsPageCollect()  {
    // Emits once both flows have a value, then again whenever either changes.
    combine(
        HabitsPage.getViewModel(this).user as Flow<Any?>,
        HabitsPage.getViewModel(this).habitCount as Flow<Any?>,
        PageUpdateCoroutine(this, null, 0) as suspend (Any?, Any?) -> Unit
    ).collect()
}
