package app.viewmodel.jobs

import androidx.datastore.preferences.core.edit
import app.billing.BackgroundTheme
import com.prilevex.international.shineday.viewmodel.ThemeViewModel
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.dao.SunSyncEmitter
*/

class ThemeApplier(
    private val viewModel: ThemeViewModel,
    private val theme: BackgroundTheme
) {
    suspend fun apply() {
        // edit applies the transform atomically. If it throws, nothing is written to the store.
        viewModel.newPreferencesRepository.dataStore.edit { it[viewModel.newPreferencesRepository.themeKey] = theme.getThemeIndex() }
    }
}
