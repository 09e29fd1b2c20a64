/*
 * Room query body that turns each cursor row into a Reminder, wrapped in a HabitReminder with the
 * joined habit name, icon and colour. call() runs the query on the owner ReminderDao's database
 * and resolves every column index once before the loop. It then releases the query along with the
 * cursor, so each instance serves a single call.
 */
package app.billing;

import android.database.Cursor;

import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.vo.HabitReminder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads t_reminder rows joined with their habit's name, icon and colour as a HabitReminder list
 * (kind 1, run once through CoroutinesRoom.execute: the query is released after the read).
 */
public final class ReminderQueryCallable implements Callable {

    public final ReminderDao owner;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ReminderQueryCallable(ReminderDao owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Passing false reads the live cursor without copying it into memory; null means no
        // cancellation signal.
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int habitIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "habitId");
            final int hourIdx = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            final int minuteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            final int enableIdx = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
            final int createIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createTimestamp");
            final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "habitName");
            final int iconIdx = CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
            final int colorIdx = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
            // Sized from the row count so the list does not grow while reading; zero rows give an
            // empty list, not null.
            final ArrayList<HabitReminder> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // enable is stored as an integer and any non-zero value reads as true, so 1 gives
                // true and 0 gives false.
                Reminder reminder = new Reminder(cursor.getString(idIdx), cursor.getString(habitIdIdx), cursor.getInt(hourIdx),
                        cursor.getInt(minuteIdx), cursor.getInt(enableIdx) != 0, cursor.getLong(createIdx));
                items.add(new HabitReminder(cursor.getString(iconIdx), cursor.getString(nameIdx), cursor.getString(colorIdx), reminder));
            }
            return items;
        } finally {
            cursor.close();
            // Releasing in finally returns the query even when a column is missing and
            // getColumnIndexOrThrow throws.
            this.query.release();
        }
    }
}
