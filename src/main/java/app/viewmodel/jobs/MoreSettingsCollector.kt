package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.MoreViewModel
import kotlinx.coroutines.flow.combine

private suspend fun moreSettingsCollector(viewModel: MoreViewModel) {
    with(viewModel.preferencesRepository) {
        combine(
            settingFeedback,
            settingComment,
            transform = { a, b ->
                mutableListOf<Pair<SettingFeedback, Boolean>>().apply {
                    // A null feedback value counts as false.
                    add(Pair(SettingFeedback.UPDATE_INTRODUCTION, a == true))
                    // The comment setting is inverted, so this is true when comments are off.
                    add(Pair(SettingFeedback.DISABLE_COMMENT, !b))
                }
            }
        )
    }.collect(MoreListCollector(viewModel, 1))
}
