/*
 * Builds the list of options whose flag is on from eight boolean preference flows. It sends the
 * list through A4.j_2 to ManageBlocksCollector with kind 0 once every flow has a value, and again
 * on each change.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel
import kotlinx.coroutines.flow.combine

private suspend fun manageBlocksOptionsCollector(viewModel: ManageBlocksViewModel) {
    A4.j_2(
        with(viewModel.preferencesRepository) {
            combine(
                *arrayOf(
                    settingMembership, settingTask, settingReport, settingMyDay,
                    settingContext, settingReminder, settingPoints, settingArchive
                )
            ) { flags ->
                with(arrayListOf<SettingOption>()) {
                    // flags follows the arrayOf order above, so index 0 is settingMembership and
                    // index 7 is settingArchive. Reordering either side pairs a flag with the
                    // wrong option. With every flag off, the list is empty.
                    if (flags[0]) add(SettingOption.MEMBERSHIP)
                    if (flags[1]) add(SettingOption.TASKS)
                    if (flags[2]) add(SettingOption.REPORT)
                    if (flags[3]) add(SettingOption.MY_DAY)
                    if (flags[4]) add(SettingOption.CONTEXT)
                    if (flags[5]) add(SettingOption.REMINDERS)
                    if (flags[6]) add(SettingOption.POINTS)
                    if (flags[7]) add(SettingOption.ARCHIVED)
                    this
                }
            }
        }
    ).collect(ManageBlocksCollector(viewModel, 0))
}
