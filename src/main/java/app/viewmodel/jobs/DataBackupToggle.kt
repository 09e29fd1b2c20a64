/*
 * Stores the given flag under the auto-backup key in the preferences DataStore, switching to the
 * repository's dispatcher for the suspending edit.
 */
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.viewmodel.DataBackupViewModel
import kotlinx.coroutines.withContext

suspend fun DataBackupToggle(model: DataBackupViewModel, value: Boolean) {
    val repository = model.newPreferencesRepository
    withContext(repository.dispatcher) {
        repository.dataStore.edit { it[repository.autoBackupKey] = value }
    }
}
