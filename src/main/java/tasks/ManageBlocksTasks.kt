package tasks

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import androidx.datastore.preferences.core.MutablePreferences
import app.dao.*
import app.viewmodel.jobs.SettingOptionsBuilder2
import app.viewmodel.jobs.settingOptionsBuilder
import kotlinx.coroutines.withContext

// ManageBlocksPage's three lists follow More's three groups; each option carries its stored setting_* flag.

// The eight blocks, each with its flag in enable: the first commit's combine transform settingOptionsBuilder (kind 0).
@Suppress("UNCHECKED_CAST")
suspend fun loadEnabledBlocks(model: ManageBlocksViewModel) = with(model.preferencesRepository) {
    combineTransform(listOf<Flow<Boolean>>(settingMembership, settingTask, settingReport, settingMyDay, settingContext, settingReminder, settingPoints, settingArchive)) { flags ->
        settingOptionsBuilder(0, this, flags)
    }.collect { (model.enabledBlocks as MutableStateFlow<Any?>).value = it }
}

// The four other blocks (DATA_BACKUP, STYLE, GALLERY, MY_CARDS) with their flags: the first commit's SettingOptionsBuilder2 (kind 0).
@Suppress("UNCHECKED_CAST")
suspend fun loadDisabledBlocks(model: ManageBlocksViewModel) = with(model.preferencesRepository) {
    combine(settingBackup, settingStyle, settingSampleHabit, settingPackage,
        SettingOptionsBuilder2(5, null, 0) as suspend (Boolean, Boolean, Boolean, Boolean) -> Any?
    ).collect { (model.disabledBlocks as MutableStateFlow<Any?>).value = it }
}

// FEEDBACK and COMMENT with their flags, as More's third group lists them.
@Suppress("UNCHECKED_CAST")
suspend fun loadBlockOrder(model: ManageBlocksViewModel) = with(model.preferencesRepository) {
    combine(settingFeedback as Flow<Boolean>, settingComment) { feedback, comment ->
        arrayListOf(SettingOption.FEEDBACK.apply { enable = feedback }, SettingOption.COMMENT.apply { enable = comment })
    }.collect { (model.blockOrder as MutableStateFlow<Any?>).value = it }
}

// Stores the option's (already flipped) flag under its setting_* key, which More reads, through the first commit's
// DataStore edit block for that key.
@Suppress("UNCHECKED_CAST")
suspend fun selectOption(option: SettingOption, model: ManageBlocksViewModel) = with(model.preferencesRepository) {
    val enable = option.enable
    val saver = when (option) {
        SettingOption.MEMBERSHIP -> SettingEmitterB(this, enable, null)
        SettingOption.TASKS -> SettingEmitterJ(this, enable, null)
        SettingOption.REPORT -> SettingEmitterF(this, enable, null)
        SettingOption.MY_DAY -> SettingEmitterC(this, enable, null)
        SettingOption.CONTEXT -> SaveSettingContext(this, enable, null)
        SettingOption.REMINDERS -> SettingEmitterE(this, enable, null)
        SettingOption.POINTS -> SettingEmitterK(this, enable, null)
        SettingOption.ARCHIVED -> SaveSettingArchive(this, enable, null)
        SettingOption.DATA_BACKUP -> SaveSettingBackup(this, enable, null)
        SettingOption.STYLE -> SettingEmitterI(this, enable, null)
        SettingOption.GALLERY -> SettingEmitterG(this, enable, null)
        SettingOption.MY_CARDS -> SettingEmitterD(this, enable, null)
        SettingOption.FEEDBACK -> SettingEmitterA(this, enable, null)
        SettingOption.COMMENT -> SaveSettingComment(this, enable, null)
    }
    withContext(dispatcher) { dataStore.edit(saver as suspend (MutablePreferences) -> Unit) }
}
