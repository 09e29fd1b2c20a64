/*
 * Turns the backup, style, sample-habit and package flags into the list of matching options and
 * hands each new list to MoreListCollector with kind 2.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.MoreViewModel
import kotlinx.coroutines.flow.combine

suspend fun moreCombiner(viewModel: MoreViewModel) {
    with(viewModel.preferencesRepository) {
        combine(
            settingBackup,
            settingStyle,
            settingSampleHabit,
            settingPackage,
            transform = { backup, style, sample, package_ ->
                arrayListOf<SettingOption>().apply {
                    // Only enabled options are listed.
                    if (backup) add(SettingOption.DATA_BACKUP)
                    // Options keep the flow order. With only backup and package on, the list is
                    // [DATA_BACKUP, MY_CARDS].
                    if (style) add(SettingOption.STYLE)
                    if (sample) add(SettingOption.GALLERY)
                    if (package_) add(SettingOption.MY_CARDS)
                }
            }
        )
    }.collect(MoreListCollector(viewModel, 2))
}
