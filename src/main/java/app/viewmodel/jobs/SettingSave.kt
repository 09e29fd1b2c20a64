/*
 * Writes the flag to the confirm-before-save DataStore key on the repository dispatcher; JvmName
 * names the file's facade class SettingSave for Java callers.
 */
@file:JvmName("SettingSave")
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.viewmodel.SettingViewModel
import kotlinx.coroutines.withContext

suspend fun SettingSave(model: SettingViewModel, value: Boolean) {
    val repository = model.newPreferencesRepository
    withContext(repository.dispatcher) {
        repository.dataStore.edit { it[repository.confirmBeforeSaveKey] = value }
    }
}
