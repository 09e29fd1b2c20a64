/*
 * Flips the stored hide-checked-habits preference. invoke wraps toggle in a suspend lambda and
 * calls it with the given continuation. toggle reads the current flag once from its flow, then
 * writes the opposite value through a SaveHideCheckedHabit edit of the DataStore.
 */
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import app.dao.SaveHideCheckedHabit
import com.prilevex.international.shineday.viewmodel.TodayViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/** The favorite button on Today (TodayPageClickListener's default kind): flips hide-checked-habits. */
class TodayToggleContinuation(private val viewModel: TodayViewModel, continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { toggle() } as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)

    private suspend fun toggle() {
        val store = viewModel.preferences
        val hide = store.hideCheckedHabit.first()
        store.dataStore.edit(SaveHideCheckedHabit(store, !hide, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}
