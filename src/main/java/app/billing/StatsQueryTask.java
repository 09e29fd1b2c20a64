package app.billing;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Sun query of the stats DAO: every kind reads the single Integer of the first row (0 when there
 * is no row). The query is released in finalize, as Room does for observed queries.
 */
public class StatsQueryTask implements Callable<Integer> {
    public final DateConverter dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public StatsQueryTask(DateConverter dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Integer call() {
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
