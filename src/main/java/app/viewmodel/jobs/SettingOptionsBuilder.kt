/*
 * Emits one list of the eight feature options from a flags array ordered membership, tasks,
 * report, my day, context, reminders, points, archived. Kind 0 lists every option with its enable
 * set from its flag. Any other kind lists only the options whose flag is on.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.model.vo.SettingOption
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

suspend fun settingOptionsBuilder(
    kind: Int,
    collector: FlowCollector<List<SettingOption>>,
    flags: Array<Boolean>
) {
    // flags needs at least eight entries; a shorter array throws on indexing.
    when (kind) {
        0 -> collector.emit(
            ArrayList<SettingOption>(8).apply {
                // apply writes enable on the option object itself and adds that same object, so
                // anything reading that object's enable later sees this value.
                add(SettingOption.MEMBERSHIP.apply { enable = flags[0] })
                add(SettingOption.TASKS.apply { enable = flags[1] })
                add(SettingOption.REPORT.apply { enable = flags[2] })
                add(SettingOption.MY_DAY.apply { enable = flags[3] })
                add(SettingOption.CONTEXT.apply { enable = flags[4] })
                add(SettingOption.REMINDERS.apply { enable = flags[5] })
                add(SettingOption.POINTS.apply { enable = flags[6] })
                add(SettingOption.ARCHIVED.apply { enable = flags[7] })
            }
        )
        else -> collector.emit(
            ArrayList<SettingOption>(8).apply {
                // Here enable is left untouched, and an option's presence in the list alone marks
                // it as on.
                if (flags[0]) add(SettingOption.MEMBERSHIP)
                if (flags[1]) add(SettingOption.TASKS)
                if (flags[2]) add(SettingOption.REPORT)
                if (flags[3]) add(SettingOption.MY_DAY)
                if (flags[4]) add(SettingOption.CONTEXT)
                if (flags[5]) add(SettingOption.REMINDERS)
                if (flags[6]) add(SettingOption.POINTS)
                if (flags[7]) add(SettingOption.ARCHIVED)
            }
        )
    }
}
