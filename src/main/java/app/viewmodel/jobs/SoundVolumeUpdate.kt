/*
 * Writes the integer to the sound-volume DataStore key on the repository dispatcher; JvmName names
 * the file's facade class SoundVolumeUpdate for Java callers.
 */
@file:JvmName("SoundVolumeUpdate")
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.viewmodel.SoundViewModel
import kotlinx.coroutines.withContext

suspend fun SoundVolumeUpdate(model: SoundViewModel, value: Int) {
    val repository = model.newPreferencesRepository
    withContext(repository.dispatcher) {
        repository.dataStore.edit { it[repository.soundVolumeKey] = value }
    }
}
