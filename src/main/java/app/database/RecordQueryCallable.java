package app.database;

import android.database.Cursor;

import app.billing.RecordDao;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Reads one t_record aggregate (kind 7: the month's value sum, as an Integer, null without a row).
 * Observed through a flow, so the query is released in finalize().
 */
public final class RecordQueryCallable implements Callable<Integer> {

    public final RecordDao owner;
    public final RoomSQLiteQuery query;
    public final int kind;

    public RecordQueryCallable(RecordDao owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Integer call() {
        final Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() throws Throwable {
        this.query.release();
        super.finalize();
    }
}
