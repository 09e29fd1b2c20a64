/*
 * Saves one option's on/off state to preferences by running the SaveSetting block that matches the
 * option, with the repository and the option's enable value. Each save runs under withContext with
 * the repository's dataStore as the context, so the caller suspends until the save ends. The
 * caller must set enable before calling. Options with no branch here save nothing.
 */
package app.viewmodel.jobs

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
import kotlinx.coroutines.withContext

private suspend fun settingToggleJob(
    option: SettingOption,
    viewModel: ManageBlocksViewModel
) {
    with(viewModel.preferencesRepository) {
        // enable is read once, before the branch, so the save gets the value the option held on
        // entry.
        val enable = option.enable
        when (option) {
            SettingOption.MEMBERSHIP -> withContext(dataStore, SaveSettingMembership(this, enable, null))
            SettingOption.TASKS -> withContext(dataStore, SaveSettingTask(this, enable, null))
            SettingOption.REPORT -> withContext(dataStore, SaveSettingReport(this, enable, null))
            SettingOption.ARCHIVED -> withContext(dataStore, SaveSettingArchive(this, enable, null))
            SettingOption.MY_DAY -> withContext(dataStore, SaveSettingMyDay(this, enable, null))
            SettingOption.POINTS -> withContext(dataStore, SaveSettingPoints(this, enable, null))
            SettingOption.REMINDERS -> withContext(dataStore, SaveSettingReminder(this, enable, null))
            SettingOption.BACKUP -> withContext(dataStore, SaveSettingBackup(this, enable, null))
            SettingOption.COMMENT -> withContext(dataStore, SaveSettingComment(this, enable, null))
            SettingOption.FILLED_WEEKEND -> withContext(dataStore, SaveSettingFilledWeekend(this, enable, null))
            SettingOption.CONTEXT -> withContext(dataStore, SaveSettingContext(this, enable, null))
            SettingOption.APP_STYLE -> withContext(dataStore, SaveSettingAppStyle(this, enable, null))
            SettingOption.HEADER_DATE -> withContext(dataStore, SaveSettingHeaderDate(this, enable, null))
            // Options not named in this when, such as STYLE or FEEDBACK, reach the empty else
            // branch and leave preferences unchanged.
            SettingOption.PACKAGE_VISIBILITY -> withContext(dataStore, SaveSettingPackageVisibility(this, enable, null))
            else -> {}
        }
    }
}
