package app.ui.handlers

import androidx.lifecycle.repeatOnLifecycleStarted
import kotlinx.coroutines.coroutineScope
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.ui.page.HabitEditPage

suspend fun startHabitEdit(page: HabitEditPage, habit: Habit) {
    val owner =
        page.viewLifecycleOwner
    val lifecycle = owner.lifecycle
    // setUpHabitEdit suspends in a collect, so it runs inside the block handed to the lifecycle.
    coroutineScope { repeatOnLifecycleStarted(
        lifecycle
    ) {
        setUpHabitEdit(
            page,
            habit
        )
    } }
}
