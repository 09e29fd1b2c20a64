/*
 * Writes the flag to the button-sound DataStore key on the repository dispatcher; JvmName names
 * the file's facade class SettingToggle for Java callers.
 */
@file:JvmName("SettingToggle")
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.viewmodel.SettingViewModel
import kotlinx.coroutines.withContext

suspend fun SettingToggle(model: SettingViewModel, value: Boolean) {
    val repository = model.newPreferencesRepository
    withContext(repository.dispatcher) {
        repository.dataStore.edit { it[repository.buttonSoundKey] = value }
    }
}
