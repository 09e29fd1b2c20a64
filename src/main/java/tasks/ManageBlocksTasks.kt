package tasks

import androidx.datastore.preferences.core.edit
import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

// ManageBlocksPage's three lists follow More's three groups; each option carries its stored setting_* flag.
private suspend fun loadBlocks(target: MutableStateFlow<Any?>, options: List<SettingOption>, flows: List<Flow<Boolean>>) {
    combine(flows) { flags ->
        ArrayList(options).onEachIndexed { i, option -> option.enable = flags[i] }
    }.collect { target.value = it }
}

@Suppress("UNCHECKED_CAST")
suspend fun loadEnabledBlocks(model: ManageBlocksViewModel) = with(model.preferencesRepository) {
    loadBlocks(
        model.enabledBlocks as MutableStateFlow<Any?>,
        listOf(SettingOption.MEMBERSHIP, SettingOption.TASKS, SettingOption.REPORT, SettingOption.MY_DAY,
            SettingOption.CONTEXT, SettingOption.REMINDERS, SettingOption.POINTS, SettingOption.ARCHIVED),
        listOf(settingMembership, settingTask, settingReport, settingMyDay, settingContext, settingReminder, settingPoints, settingArchive)
    )
}

@Suppress("UNCHECKED_CAST")
suspend fun loadDisabledBlocks(model: ManageBlocksViewModel) = with(model.preferencesRepository) {
    loadBlocks(
        model.disabledBlocks as MutableStateFlow<Any?>,
        listOf(SettingOption.DATA_BACKUP, SettingOption.STYLE, SettingOption.GALLERY, SettingOption.MY_CARDS),
        listOf(settingBackup, settingStyle, settingSampleHabit, settingPackage)
    )
}

@Suppress("UNCHECKED_CAST")
suspend fun loadBlockOrder(model: ManageBlocksViewModel) = with(model.preferencesRepository) {
    loadBlocks(
        model.blockOrder as MutableStateFlow<Any?>,
        listOf(SettingOption.FEEDBACK, SettingOption.COMMENT),
        listOf(settingFeedback as Flow<Boolean>, settingComment)
    )
}

// Stores the option's (already flipped) flag under its setting_* key; More reads the same keys.
suspend fun selectOption(option: SettingOption, model: ManageBlocksViewModel) = with(model.preferencesRepository) {
    val key = when (option) {
        SettingOption.MEMBERSHIP -> settingMembershipKey
        SettingOption.TASKS -> settingTaskKey
        SettingOption.REPORT -> settingReportKey
        SettingOption.MY_DAY -> settingMyDayKey
        SettingOption.CONTEXT -> settingContextKey
        SettingOption.REMINDERS -> settingReminderKey
        SettingOption.POINTS -> settingWishKey
        SettingOption.ARCHIVED -> settingArchiveKey
        SettingOption.DATA_BACKUP -> settingBackupKey
        SettingOption.STYLE -> settingStyleKey
        SettingOption.GALLERY -> settingSampleHabitKey
        SettingOption.MY_CARDS -> settingPackageKey
        SettingOption.FEEDBACK -> settingFeedbackKey
        SettingOption.COMMENT -> settingCommentKey
    }
    val enable = option.enable
    withContext(dispatcher) { dataStore.edit { it[key] = enable } }
}
