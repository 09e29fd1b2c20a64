/*
 * Turns the rows of a prepared t_task query into Task objects. call() runs the query on the owner
 * DAO's database and looks up the seven column indexes by name. It then builds one Task per row,
 * passing the two date columns through the owner's converter.
 */
package app.database;

import android.database.Cursor;

import app.billing.TaskDao;

import com.prilevex.international.shineday.model.entity.Task;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads t_task rows as a Task list; kind 0 is the pending list, 1 the completed one (the SQL
 * decides; both map rows the same way). Observed through a flow, so the query is released in
 * finalize().
 */
public final class TaskQueryCallable implements Callable {

    public final TaskDao owner;
    public final RoomSQLiteQuery query;
    public final int kind;

    public TaskQueryCallable(TaskDao owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Indexes are resolved once per call, before the loop. A missing column throws instead
            // of reading the wrong field.
            final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int notesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int orderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int priorityIdx = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int dueIdx = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            final int completeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completeDate");
            // The list is sized to the row count, so it does not grow while filling. A query with
            // no rows yields an empty list, not null.
            final ArrayList<Task> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // notes, dueDate and completeDate are checked with isNull, so SQL NULL becomes
                // Java null before conversion. id, name, order and priority are read directly.
                items.add(new Task(cursor.getString(idIdx), cursor.getString(nameIdx),
                        cursor.isNull(notesIdx) ? null : cursor.getString(notesIdx),
                        cursor.getInt(orderIdx), cursor.getInt(priorityIdx),
                        this.owner.converter.toLocalDate(cursor.isNull(dueIdx) ? null : cursor.getString(dueIdx)),
                        this.owner.converter.toLocalDateTime(cursor.isNull(completeIdx) ? null : cursor.getString(completeIdx))));
            }
            return items;
        } finally {
            // The cursor is closed in finally, so it is freed even when a column lookup or a Task
            // constructor throws. The query object itself stays alive until finalize.
            cursor.close();
        }
    }

    @Override
    public void finalize() throws Throwable {
        this.query.release();
        super.finalize();
    }
}
