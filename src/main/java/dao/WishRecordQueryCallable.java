/*
 * Runs a Room query against the DAO's database and maps the cursor by kind. Kind 1 returns one
 * integer, and any other kind returns a list of WishRecord rows whose dates go through the DAO's
 * converter. The same query object serves every call() and is released only when the callable is
 * finalized.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.billing.CardItemBinding;

import com.prilevex.international.shineday.model.entity.WishRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query of the t_wish_record DAO: kind 0 reads the rows as WishRecords, kind 1 the single count.
 */
public final class WishRecordQueryCallable implements Callable {
    public final CardItemBinding dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public WishRecordQueryCallable(CardItemBinding dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Reads without copying the cursor and without a cancellation signal; the finally below
        // closes it on every path.
        Cursor cursor = DBUtil.query(dao.roomDatabase, query, false, null);
        try {
            if (kind == 1) {
                // A result with no rows, or a NULL first column, gives 0.
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
            }
            // Each lookup throws IllegalArgumentException if the query's result lacks that column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeDate");
            int sunIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usedSun");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wishName");
            int wishIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wishId");
            // Sized to the row count so the list does not grow while it fills.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // exchangeDate is stored as text and becomes a LocalDateTime through the DAO's
                // converter.
                list.add(new WishRecord(cursor.getString(idIndex), dao.converter.toLocalDateTime(cursor.getString(dateIndex)), cursor.getInt(sunIndex), cursor.getString(nameIndex), cursor.getString(wishIdIndex)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Releasing only here keeps the query usable for repeated call() invocations.
        query.release();
    }
}
