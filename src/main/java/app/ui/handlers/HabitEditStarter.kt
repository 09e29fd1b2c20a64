package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.ui.page.HabitEditPage

suspend fun startHabitEdit(page: HabitEditPage, habit: Habit) {
    val owner =
        page.viewLifecycleOwner
    val lifecycle = owner.lifecycle
    // setUpHabitEdit suspends in a collect, so it runs inside the block handed to the lifecycle.
    lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        setUpHabitEdit(
            page,
            habit
        )
    }
}
