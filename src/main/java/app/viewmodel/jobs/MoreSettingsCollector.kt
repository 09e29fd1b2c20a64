/*
 * Combines the feedback and comment flags into the options list that MoreListCollector gets with
 * kind 1.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.MoreViewModel
import kotlinx.coroutines.flow.combine

suspend fun moreSettingsCollector(viewModel: MoreViewModel) {
    with(viewModel.preferencesRepository) {
        combine(
            settingFeedback,
            settingComment,
            transform = { a, b ->
                arrayListOf<SettingOption>().apply {
                    // Comparing with true leaves FEEDBACK out when the stored value is null as
                    // well as when it is false.
                    if (a == true) add(SettingOption.FEEDBACK)
                    // The comment entry follows its flag as stored, like the others.
                    if (b) add(SettingOption.COMMENT)
                }
            }
        )
    }.collect(MoreListCollector(viewModel, 1))
}
