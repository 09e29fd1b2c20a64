/*
 * Seeds an in-memory database with two periods and one habit in the morning period. It then calls
 * deleteSwipedPeriod for that period and reads t_period and t_habit directly with SQL. runBlocking
 * returns only after the deletion finishes, so the checks follow without any polling.
 */
package com.prilevex.international.shineday.lists;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import app.dao.DaoHolder;
import app.dao.HabitDao2;
import app.dao.UpdateHabitContinuationKt;
import app.ui.handlers.PeriodSwipeDeleteKt;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.viewmodel.PeriodListViewModel;

import java.time.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Swiping a period away deletes it and moves its habits to the anytime period. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeriodDeleteTest {
    @Test
    public void swipedPeriodIsDeletedAndItsHabitsMoveToAnytime() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class).build();
        HabitDao2 habits = new HabitDao2(db.periodDao());
        PeriodListViewModel viewModel = new PeriodListViewModel(new DaoHolder(db.wishDao()), habits);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // order is backquoted because ORDER is an SQL keyword. Periods are inserted with raw SQL,
        // while the habit is saved through the DAO.
        sql.execSQL("insert into t_period (id, name, `order`) values ('morning', 'Morning', 0), ('evening', 'Evening', 1)");
        // The habit belongs to "morning", the period that is about to be deleted.
        Habit habit = new Habit("h1", "read", "book.png", "#F5D76E", "morning", LocalDateTime.of(2024, 1, 1, 0, 0), null,
                false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "times", 1, false, 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UpdateHabitContinuationKt.updateHabit(habits, habit, c));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PeriodSwipeDeleteKt.deleteSwipedPeriod(viewModel, "morning", c));

        // Exactly one period should remain, and it should be evening.
        try (Cursor periods = sql.query("select id from t_period")) {
            assertEquals(1, periods.getCount());
            periods.moveToFirst();
            assertEquals("evening", periods.getString(0));
        }
        try (Cursor moved = sql.query("select periodId from t_habit where id = 'h1'")) {
            moved.moveToFirst();
            // Deleting the period does not delete its habit; the habit is moved to the period id
            // ANYTIME_PERIOD_ID.
            assertEquals("ANYTIME_PERIOD_ID", moved.getString(0));
        }
        db.close();
    }
}
