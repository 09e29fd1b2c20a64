package app.viewmodel.jobs

import com.prilevex.international.shineday.model.vo.SettingOption
import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel
import kotlinx.coroutines.flow.combine

suspend fun manageBlocksFlowCollector(viewModel: ManageBlocksViewModel) {
    (
        with(viewModel.preferencesRepository) {
            // Emits only after both settings have a value.
            combine(settingFeedback, settingComment) { a, b ->
                arrayListOf<SettingOption>().apply {
                    // A null feedback value counts as false.
                    add(SettingOption.FEEDBACK.apply { enable = a == true })
                    // The comment flag is shown as stored, so the toggle saved by SettingToggleJob
                    // reads back the same way.
                    add(SettingOption.COMMENT.apply { enable = b })
                }
            }
        }
    ).collect(ManageBlocksCollector(viewModel, 1))
}
