package app.viewmodel.jobs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.dao.SaveSettingAppStyle
import app.dao.SaveSettingArchive
import app.dao.SaveSettingBackup
import app.dao.SaveSettingComment
import app.dao.SaveSettingContext
import app.dao.SaveSettingFilledWeekend
import app.dao.SaveSettingHeaderDate
import app.dao.SaveSettingMembership
import app.dao.SaveSettingMyDay
import app.dao.SaveSettingPackageVisibility
import app.dao.SaveSettingPoints
import app.dao.SaveSettingReminder
import app.dao.SaveSettingReport
import app.dao.SaveSettingTask
import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel

/**
 * Persists option.enable for the matching setting. This covers more options than the eight-option
 * lists, such as COMMENT, FILLED_WEEKEND and HEADER_DATE.
 */
suspend fun settingToggleJob(
    option: SettingOption,
    viewModel: ManageBlocksViewModel
) {
    with(viewModel.preferencesRepository) {
        // enable is read once, so the saver gets the value the option held on entry.
        val enable = option.enable
        // Options without a branch here fall to else and are not saved.
        when (option) {
            // Each save is an edit of dataStore and receives the repository and the new value.
            SettingOption.MEMBERSHIP -> dataStore.edit(SaveSettingMembership(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.TASKS -> dataStore.edit(SaveSettingTask(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.REPORT -> dataStore.edit(SaveSettingReport(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.ARCHIVED -> dataStore.edit(SaveSettingArchive(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.MY_DAY -> dataStore.edit(SaveSettingMyDay(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.POINTS -> dataStore.edit(SaveSettingPoints(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.REMINDERS -> dataStore.edit(SaveSettingReminder(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.DATA_BACKUP -> dataStore.edit(SaveSettingBackup(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.COMMENT -> dataStore.edit(SaveSettingComment(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.FEEDBACK -> dataStore.edit(SaveSettingFilledWeekend(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.CONTEXT -> dataStore.edit(SaveSettingContext(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.STYLE -> dataStore.edit(SaveSettingAppStyle(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.GALLERY -> dataStore.edit(SaveSettingHeaderDate(this, enable, null) as suspend (MutablePreferences) -> Unit)
            SettingOption.MY_CARDS -> dataStore.edit(SaveSettingPackageVisibility(this, enable, null) as suspend (MutablePreferences) -> Unit)
            else -> {}
        }
    }
}
