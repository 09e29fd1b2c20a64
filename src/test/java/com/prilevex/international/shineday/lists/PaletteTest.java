/*
 * Seeds three habits in an in-memory Room database, runs PaletteColorAssigner with a two-colour
 * palette and checks that every habit now has one of those colours. With three habits and only two
 * colours the third habit must reuse a colour, so all three match only if the assignment wraps
 * around the list.
 */
package com.prilevex.international.shineday.lists;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import app.dao.HabitDao2;
import app.dao.UpdateHabitContinuationKt;
import app.viewmodel.jobs.PaletteColorAssigner;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.viewmodel.PaletteViewModel;

import java.time.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A palette recolours every habit, cycling through its colours in list order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaletteTest {
    @Test
    public void everyHabitTakesAPaletteColour() throws Exception {
        // An in-memory database starts empty and is discarded when closed, which keeps this test
        // apart from the others.
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class).build();
        HabitDao2 habits = new HabitDao2(db.periodDao());
        for (String id : new String[] {"h1", "h2", "h3"}) {
            Habit habit = new Habit(id, id, "book.png", "#000000", "ANYTIME_PERIOD_ID", LocalDateTime.of(2024, 1, 1, 0, 0), null,
                    false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "times", 1, false, 1);
            // runBlocking supplies the continuation that the suspend function updateHabit needs
            // and waits for it to finish.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UpdateHabitContinuationKt.updateHabit(habits, habit, c));
        }
        PaletteColorAssigner assigner = new PaletteColorAssigner(new PaletteViewModel(habits), new String[] {"#111111", "#222222"});
        // assign is called the same way, so the colours are assigned before the polling starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> assigner.assign(c));

        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        int recoloured = 0;
        // Polls for at most 50 rounds of 100 ms, about 5 s, in case the writes land after assign
        // returns.
        for (int i = 0; i < 50 && recoloured < 3; i++) {
            Thread.sleep(100);
            try (Cursor c = sql.query("select count(*) from t_habit where colorHex in ('#111111', '#222222')")) {
                c.moveToFirst();
                recoloured = c.getInt(0);
            }
        }
        assertEquals(3, recoloured);
        db.close();
    }
}
