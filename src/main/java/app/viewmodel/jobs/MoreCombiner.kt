package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.MoreViewModel
import kotlinx.coroutines.flow.combine

private suspend fun moreCombiner(viewModel: MoreViewModel) {
    with(viewModel.preferencesRepository) {
        // Emits only after all four settings have a value.
        combine(
            settingBackup,
            settingStyle,
            settingSampleHabit,
            settingPackage,
            transform = { backup, style, sample, package_ ->
                mutableListOf<Pair<SettingRemain, Any?>>().apply {
                    // Values are untyped, so the collector must cast each one by its key.
                    add(Pair(SettingRemain.BACKUP, backup))
                    add(Pair(SettingRemain.APP_STYLE, style))
                    add(Pair(SettingRemain.IMPORT_HABIT, sample))
                    add(Pair(SettingRemain.PACKAGE_VISIBILITY, package_))
                }
            }
        )
    }.collect(MoreListCollector(viewModel, 2))
}
