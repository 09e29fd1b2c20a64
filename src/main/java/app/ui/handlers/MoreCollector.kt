/*
 * Sends each value of the More view model's user flow to a MorePageObserver built with the page
 * and 0, suspending while the flow stays open.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.MorePage
import com.prilevex.international.shineday.viewmodel.MoreViewModel
import app.ui.handlers.MorePageObserver as ReminderCollectorInner

suspend fun collectMore(page: MorePage) {
    val viewModel1 =
        page.viewModelLazy.value

    val user =
        (viewModel1 as
                MoreViewModel).user

    val observer =
        ReminderCollectorInner(
            page,
            0
        )

    user.collect(observer)
}
