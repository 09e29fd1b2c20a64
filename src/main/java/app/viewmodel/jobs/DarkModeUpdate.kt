/*
 * Writes the given integer under the dark-mode key of the preferences DataStore, running the
 * suspending edit on the repository's dispatcher.
 */
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.viewmodel.DarkModeViewModel
import kotlinx.coroutines.withContext

suspend fun DarkModeUpdate(model: DarkModeViewModel, value: Int) {
    val repository = model.preferencesRepository
    withContext(repository.dispatcher) {
        repository.dataStore.edit { it[repository.darkModeKey] = value }
    }
}
