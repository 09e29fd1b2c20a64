@file:JvmName("SetLayoutTask")
package tasks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.dao.IntSettingEmitterN
import com.prilevex.international.shineday.viewmodel.LayoutViewModel
import kotlinx.coroutines.withContext

// Stores the chosen column count (3, 4 or 5) under span_count, which the Today grid reads, through the first
// commit's DataStore edit block for that key.
@Suppress("UNCHECKED_CAST")
suspend fun SetLayoutTask(model: LayoutViewModel, value: Int) {
    val repository = model.preferencesRepository
    withContext(repository.dispatcher) {
        repository.dataStore.edit(IntSettingEmitterN(repository, value, null) as suspend (MutablePreferences) -> Unit)
    }
}
