/*
 * Queries every reminder joined with its habit's name, icon and color, and if any come back, shows
 * them in the page's RecyclerView with dividers between rows. The query goes through
 * CoroutinesRoom.execute, so this function suspends until Room returns the list. The
 * CancellationSignal lets Room stop the query if the coroutine is cancelled. With an empty result
 * nothing on the page changes, and any earlier adapter stays.
 */
package app.ui.handlers

import android.os.CancellationSignal
import androidx.recyclerview.widget.RecyclerView
import app.billing.ReminderQueryCallable
import app.ui.adapter.HabitWishTaskAdapter
import com.prilevex.international.shineday.ui.page.RemindersPage
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.dao.ReminderRepository
import app.ui.handlers.RemindersCallback as ReminderItemCallback
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import q3.a_2
*/

// The repository's DAO under the name used below.
private val ReminderRepository.reminders get() = reminderDao

suspend fun loadReminders(page: RemindersPage) {
    val reminderDao = page.viewModel.reminderRepository.reminders
    // acquire hands RoomSQLiteQuery.acquire the SQL and 0 bind arguments, matching a query with no
    // placeholders. The comma join on a.habitId = b.id is an inner join, so a reminder whose habit
    // row is gone is left out.
    val query =
        acquire(
            0,
            "\n        select a.*, b.name as habitName, b.iconName, b.colorHex\n        from t_reminder a, t_habit b\n        where a.habitId = b.id\n    "
        )
    val signal =
        CancellationSignal()
    val callable =
        ReminderQueryCallable(
            reminderDao,
            query,
            1
        )
    // false means Room opens no transaction around this read.
    val reps =
        CoroutinesRoom.execute(
            reminderDao.database as RoomDatabase,
            false,
            signal,
            callable
        ) as List<*>

    if (!reps.isEmpty()) {
        val context =
            page.requireContext()
        val dividerItemDecoration =
            MaterialDividerItemDecoration(
                context, 1
            )
        dividerItemDecoration.isLastItemDecorated =
            false

        val thickness =
            page.requireContext()
                .getResources()
                .getDimensionPixelSize(
                    2131099799
                )
        dividerItemDecoration.dividerThickness =
            thickness

        val recyclerView =
            page.binding.recyclerView as RecyclerView
        // Walks down from the end so removals never shift indices still to visit: with three
        // decorations, index 2 goes first and 0 and 1 stay put. Clearing old dividers stops
        // repeated loads, which startReminders runs on each start, from stacking them.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is MaterialDividerItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        recyclerView.addItemDecoration(
            dividerItemDecoration
        )

        val binding =
            page.binding

        val pageItems =
            reps
        val firstCallback =
            ReminderItemCallback(
                page,
                0
            )
        // Both item callbacks come from the same page, built with 0 and 1.
        val secondCallback =
            ReminderItemCallback(
                page,
                1
            )
        val reminderAdapter =
            HabitWishTaskAdapter(
                pageItems,
                firstCallback,
                secondCallback
            )

        val rv =
            binding.recyclerView as RecyclerView
        rv.setAdapter(
            reminderAdapter
        )
    }

}

// Room's query with its arguments in the order the loader above gives them.
private fun acquire(argCount: Int, sql: String) = RoomSQLiteQuery.acquire(sql, argCount)
