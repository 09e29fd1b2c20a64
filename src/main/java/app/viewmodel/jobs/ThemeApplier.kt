/*
 * Stores the chosen background theme in the preferences DataStore. edit applies the SunSyncEmitter
 * block to the mutable preferences and suspends until the write finishes.
 */
package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import app.billing.BackgroundTheme
import app.dao.SunSyncEmitter
import com.prilevex.international.shineday.viewmodel.ThemeViewModel

class ThemeApplier(
    private val viewModel: ThemeViewModel,
    private val theme: BackgroundTheme
) {
    suspend fun apply() {
        @Suppress("UNCHECKED_CAST")
        viewModel.newPreferencesRepository.dataStore.edit(SunSyncEmitter(viewModel.newPreferencesRepository, theme, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}
