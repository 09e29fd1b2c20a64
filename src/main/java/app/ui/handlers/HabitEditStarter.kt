package app.ui.handlers

import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.ui.page.HabitEditPage

suspend fun startHabitEdit(page: HabitEditPage, habit: Habit) {
    val owner =
        page.u()
    owner.d()
    val lifecycle = owner.d
    // setUpHabitEdit suspends in a collect, so it runs inside the block handed to the lifecycle.
    androidx.lifecycle.O_2.j(
        lifecycle
    ) {
        setUpHabitEdit(
            page,
            habit
        )
    }
}
