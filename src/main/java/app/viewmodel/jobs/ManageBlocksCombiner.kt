package app.viewmodel.jobs

import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel
import kotlinx.coroutines.flow.combine

suspend fun manageBlocksCombiner(viewModel: ManageBlocksViewModel) {
    (
        with(viewModel.preferencesRepository) {
            // Emits only after all four settings have a value, then on any change.
            combine(
                settingBackup,
                settingStyle,
                settingSampleHabit,
                settingPackage
            ) { backup, style, sample, package_ ->
                arrayListOf<SettingOption>().apply {
                    // Every option is listed with its flag, so a hidden one can be shown again.
                    add(SettingOption.DATA_BACKUP.apply { enable = backup })
                    add(SettingOption.STYLE.apply { enable = style })
                    add(SettingOption.GALLERY.apply { enable = sample })
                    add(SettingOption.MY_CARDS.apply { enable = package_ })
                }
            }
        }
    ).collect(ManageBlocksCollector(viewModel, 2))
}
