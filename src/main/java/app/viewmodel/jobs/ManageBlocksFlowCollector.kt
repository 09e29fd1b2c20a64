/*
 * Gives ManageBlocksCollector, with kind 1, a two-pair list built from the feedback and comment
 * flags each time either flag changes.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel
import kotlinx.coroutines.flow.combine

private suspend fun manageBlocksFlowCollector(viewModel: ManageBlocksViewModel) {
    A4.j_2(
        with(viewModel.preferencesRepository) {
            combine(settingFeedback, settingComment) { a, b ->
                arrayListOf<Pair<SettingFeedback, Boolean>>().apply {
                    // a == true turns a null feedback value into false. The comment pair carries
                    // the negation of the stored flag.
                    add(Pair(SettingFeedback.UPDATE_INTRODUCTION, a == true))
                    add(Pair(SettingFeedback.DISABLE_COMMENT, !b))
                }
            }
        }
    ).collect(ManageBlocksCollector(viewModel, 1))
}
