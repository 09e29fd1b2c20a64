/*
 * Writes the flag to the confirm-before-reset DataStore key on the repository dispatcher; JvmName
 * names the file's facade class SettingReset for Java callers.
 */
@file:JvmName("SettingReset")
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.viewmodel.SettingViewModel
import kotlinx.coroutines.withContext

suspend fun SettingReset(model: SettingViewModel, value: Boolean) {
    val repository = model.newPreferencesRepository
    withContext(repository.dispatcher) {
        repository.dataStore.edit { it[repository.confirmBeforeResetKey] = value }
    }
}
