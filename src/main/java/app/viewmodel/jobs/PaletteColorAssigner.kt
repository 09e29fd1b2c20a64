/*
 * Assigns habits colors cyclically, then passes the list to DeleteHabitListContinuation in a
 * separate coroutine.
 */
package app.viewmodel.jobs

import app.dao.DeleteHabitListContinuation
import com.prilevex.international.shineday.viewmodel.PaletteViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PaletteColorAssigner(
    private val viewModel: PaletteViewModel,
    private val colors: Array<String>,
) {
    suspend fun assign() {
        val habitRepository = viewModel.habitRepository
        val habits = habitRepository.getAllHabits()!!
        // With 5 colors, index 7 gets colors[2]; an empty colors array throws as soon as any habit
        // exists.
        habits.forEachIndexed { index, habit ->
            habit.colorHex = colors[index % colors.size]
        }

        GlobalScope.launch {
            DeleteHabitListContinuation(habitRepository, habits).invoke()
        }
    }
}
