/*
 * Writes the flag to the due-date-to-today DataStore key on the repository dispatcher; JvmName
 * names the file's facade class TaskEditToggle for Java callers.
 */
@file:JvmName("TaskEditToggle")
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.viewmodel.TaskEditViewModel
import kotlinx.coroutines.withContext

suspend fun TaskEditToggle(model: TaskEditViewModel, value: Boolean) {
    val repository = model.newPreferencesRepository
    withContext(repository.dispatcher) {
        repository.dataStore.edit { it[repository.dueDateToTodayKey] = value }
    }
}
