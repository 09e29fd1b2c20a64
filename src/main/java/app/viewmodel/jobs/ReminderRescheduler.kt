/*
 * Applies an everyday-reminder setting through a DataStore edit; the instance can also be launched
 * as a suspend block on a coroutine scope, which just calls run.
 */
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import app.dao.SaveEverydayReminder
import com.prilevex.international.shineday.viewmodel.RemindersViewModel

// SaveEverydayReminder as the transform edit applies, under the call run() makes.
private fun SaveEverydayReminder(store: app.dao.SettingsStore, enabled: Boolean) =
    SaveEverydayReminder(store, enabled, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit

class ReminderRescheduler(
    private val viewModel: RemindersViewModel,
    private val enabled: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val rp = viewModel.newPreferencesRepository
        // edit runs the transform on mutable preferences and commits the result as one atomic
        // write.
        rp.dataStore.edit(SaveEverydayReminder(rp, enabled))
    }
}
