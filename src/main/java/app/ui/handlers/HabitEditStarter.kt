package app.ui.handlers

import androidx.lifecycle.whenStarted
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.ui.page.HabitEditPage

suspend fun startHabitEdit(page: HabitEditPage, habit: Habit) {
    val owner =
        page.viewLifecycleOwner
    val lifecycle = owner.lifecycle
    // setUpHabitEdit suspends in a collect, so it runs inside the block handed to the lifecycle.
    // whenStarted runs it once per view and pauses it while the page is stopped, so a page that
    // comes back adds no second set of watchers and observers.
    lifecycle
        .whenStarted {
            setUpHabitEdit(
                page,
                habit
            )
        }
}
