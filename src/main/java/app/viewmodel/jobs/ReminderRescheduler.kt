package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import app.dao.SaveEverydayReminder
import com.prilevex.international.shineday.viewmodel.RemindersViewModel

class ReminderRescheduler(
    private val viewModel: RemindersViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val rp = viewModel.newPreferencesRepository
        // edit applies SaveEverydayReminder as one update and suspends until the preferences are
        // written.
        rp.dataStore.edit(SaveEverydayReminder(rp, enabled))
    }
}
