/*
 * Checks that ArchiveViewModel lists only archived habits. Two habits are saved into an in-memory
 * Room database through HabitRepository. One is then flagged archived with raw SQL, and the first
 * emission of archivedHabits must hold just that habit.
 */
package com.prilevex.international.shineday.detail;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dao.HabitDao2;
import app.dao.UpdateHabitContinuationKt;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo;
import com.prilevex.international.shineday.viewmodel.ArchiveViewModel;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The archive list holds only archived habits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArchiveListTest {
    /**
     * The id doubles as the name and every other field is fixed, so the two habits differ only by
     * id until the SQL below archives one of them.
     */
    private static Habit habit(String id) {
        return new Habit(id, id, "book.png", "#F5D76E", "ANYTIME_PERIOD_ID", LocalDateTime.of(2024, 1, 1, 0, 0), null,
                false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "times", 1, false, 1);
    }

    @Test
    public void archiveListsOnlyArchivedHabits() throws Exception {
        // The in-memory database lives only until the close call at the end of the test.
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class).build();
        repository.HabitRepository habits = new repository.HabitRepository(db.periodDao());
        for (String id : new String[] {"kept", "shelved"}) {
            // runBlocking waits for each save, so both rows exist before the archive flag is set.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UpdateHabitContinuationKt.updateHabit(habits, habit(id), c));
        }
        // The flag is written straight into t_habit, so only the row with id 'shelved' is
        // archived.
        db.getOpenHelper().getWritableDatabase().execSQL("update t_habit set archive = 1 where id = 'shelved'");

        ArchiveViewModel viewModel = new ArchiveViewModel(habits);
        // runBlocking returns Object, hence the cast; the list holds HabitsPageHabitInfo items.
        List<?> archived = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(viewModel.archivedHabits, c));

        assertEquals(1, archived.size());
        // Of "kept" and "shelved", only the archived one may appear.
        assertEquals("shelved", ((HabitsPageHabitInfo) archived.get(0)).getHabit().getId());
        db.close();
    }
}
