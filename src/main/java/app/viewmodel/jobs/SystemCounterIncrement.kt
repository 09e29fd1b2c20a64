/*
 * Reads the open count once from the openTimes flow and writes that value plus one under
 * openTimesKey, using the repository's dispatcher.
 */
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.viewmodel.SystemViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun SystemCounterIncrement(model: SystemViewModel) {
    val repo = model.newPreferencesRepository
    // first() suspends until one value arrives, then stops collecting; for example, a stored 4
    // becomes 5.
    val counter = repo.openTimes.first()
    withContext(repo.dispatcher) {
        repo.dataStore.edit { it[repo.openTimesKey] = counter + 1 }
    }
}
