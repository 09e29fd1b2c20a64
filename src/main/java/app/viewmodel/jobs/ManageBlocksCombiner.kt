/*
 * Joins four preference flows into one list so that ManageBlocksViewModel gets the backup, style,
 * sample-habit and package settings together. Each new list goes through A4.j_2 and then to
 * ManageBlocksCollector with kind 2.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel
import kotlinx.coroutines.flow.combine

private suspend fun manageBlocksCombiner(viewModel: ManageBlocksViewModel) {
    A4.j_2(
        with(viewModel.preferencesRepository) {
            combine(
                settingBackup,
                settingStyle,
                settingSampleHabit,
                settingPackage
            ) { backup, style, sample, package_ ->
                mutableListOf<Pair<SettingRemain, Any?>>().apply {
                    // The pairs keep the raw Any? values in this fixed order, so the collector can
                    // read them by position. combine emits nothing until all four flows have given
                    // a value.
                    add(Pair(SettingRemain.BACKUP, backup))
                    add(Pair(SettingRemain.APP_STYLE, style))
                    add(Pair(SettingRemain.IMPORT_HABIT, sample))
                    add(Pair(SettingRemain.PACKAGE_VISIBILITY, package_))
                }
            }
        }
    ).collect(ManageBlocksCollector(viewModel, 2))
}
