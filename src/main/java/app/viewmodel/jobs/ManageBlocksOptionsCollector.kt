package app.viewmodel.jobs

import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel
import kotlinx.coroutines.flow.combine

suspend fun manageBlocksOptionsCollector(viewModel: ManageBlocksViewModel) {
    (
        with(viewModel.preferencesRepository) {
            // combine emits once all eight flows have a value, then again on every change.
            // flags[i] holds the latest value of the i-th flow in this array.
            combine(
                *arrayOf(
                    settingMembership, settingTask, settingReport, settingMyDay,
                    settingContext, settingReminder, settingWish, settingArchive
                )
            ) { flags ->
                with(arrayListOf<SettingOption>()) {
                    // Every option is listed with its flag, in the same order as the flows, so a
                    // hidden one can be shown again.
                    add(SettingOption.MEMBERSHIP.apply { enable = flags[0] })
                    add(SettingOption.TASKS.apply { enable = flags[1] })
                    add(SettingOption.REPORT.apply { enable = flags[2] })
                    add(SettingOption.MY_DAY.apply { enable = flags[3] })
                    add(SettingOption.CONTEXT.apply { enable = flags[4] })
                    add(SettingOption.REMINDERS.apply { enable = flags[5] })
                    add(SettingOption.POINTS.apply { enable = flags[6] })
                    add(SettingOption.ARCHIVED.apply { enable = flags[7] })
                    this
                }
            }
        }
    ).collect(ManageBlocksCollector(viewModel, 0))
}
