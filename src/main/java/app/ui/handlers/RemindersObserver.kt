/*
 * Prepares the reminders page in three steps. It asks for notification permission. It then hides
 * the enable-notifications prompt and creates channels, or shows the prompt with a click listener.
 * Last, it suspends while collecting reminder preferences into a UiStateHandler.
 */
package app.ui.handlers

import android.view.View
import app.permission.isGranted
import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.RemindersPage

internal suspend fun remindersObserver(page: RemindersPage) {
    page.requestNotificationPermission(
        page.notificationPermissionLauncher,
        RemindersPageLambda(page, 1)
    )

    // The permission status is read once, here, so this branch reflects the state when the
    // observer starts.
    if (isGranted(page.viewModel.permissionState.value.status)) {
        page.binding.enableNotificationLayout.visibility = View.GONE
        page.viewModel.createNotificationChannels()
    } else {
        page.binding.enableNotificationLayout.visibility = View.VISIBLE
        page.binding.enableNotificationLayout.setOnClickListener(RemindersClickListener(page, 0))
    }
    //TODO 考虑在观察者内部使用闭包，作用是否更加直观
    page.viewModel.reminderPreference.collect(
        UiStateHandler(page, 9)
    )

}
