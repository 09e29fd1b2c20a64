/*
 * Maps each row of a reminder query to a Reminder and returns them as a list. call() closes only
 * its cursor and leaves the RoomSQLiteQuery live, so the same instance can run again each time the
 * data is re-read.
 */
package app.billing;

import android.database.Cursor;

import com.prilevex.international.shineday.model.entity.Reminder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads t_reminder rows as a Reminder list (kind 0, observed through a flow: the query is
 * released in finalize()).
 */
public final class ReminderQueryTask implements Callable {

    public final ReminderDao owner;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ReminderQueryTask(ReminderDao owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Each index is looked up once per call; a missing column throws
            // IllegalArgumentException before any row is read, and finally still closes the
            // cursor.
            final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int habitIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "habitId");
            final int hourIdx = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            final int minuteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            final int enableIdx = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
            final int createIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createTimestamp");
            final ArrayList<Reminder> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                items.add(new Reminder(cursor.getString(idIdx), cursor.getString(habitIdIdx), cursor.getInt(hourIdx),
                        cursor.getInt(minuteIdx), cursor.getInt(enableIdx) != 0, cursor.getLong(createIdx)));
            }
            return items;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Returns the query to Room only once the task itself is unreachable, so no later call can
        // run a released query.
        this.query.release();
        super.finalize();
    }
}
