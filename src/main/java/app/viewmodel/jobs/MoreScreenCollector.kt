/*
 * Lists for MoreViewModel the options, out of eight, whose preference flag is on. It rebuilds the
 * list whenever any flag changes and passes each list to MoreListCollector with kind 0.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.MoreViewModel
import kotlinx.coroutines.flow.combine

suspend fun moreScreenCollector(viewModel: MoreViewModel) {
    with(viewModel.preferencesRepository) {
        combine(
            flows = *arrayOf(
                settingMembership, settingTask, settingReport, settingMyDay,
                settingContext, settingReminder, settingPoints, settingArchive
            ),
            transform = { flags ->
                ArrayList<SettingOption>(8).apply {
                    // The indexes match the arrayOf order, and a capacity of 8 fits the case with
                    // every flag on. For example, if only settingTask and settingPoints are true,
                    // the list is [TASKS, POINTS].
                    if (flags[0]) add(SettingOption.MEMBERSHIP)
                    if (flags[1]) add(SettingOption.TASKS)
                    if (flags[2]) add(SettingOption.REPORT)
                    if (flags[3]) add(SettingOption.MY_DAY)
                    if (flags[4]) add(SettingOption.CONTEXT)
                    if (flags[5]) add(SettingOption.REMINDERS)
                    if (flags[6]) add(SettingOption.POINTS)
                    if (flags[7]) add(SettingOption.ARCHIVED)
                }
            }
        )
    }.collect(MoreListCollector(viewModel, 0))
}
