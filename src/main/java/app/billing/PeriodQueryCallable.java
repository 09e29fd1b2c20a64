/*
 * Runs a prepared Room query against the owner's database and turns the cursor rows into Period
 * objects or period list summaries, with kind choosing the result shape and whether the query is
 * released. Kinds 0, 1 and 2 build a list of Period from the id, name and order columns. Kind 3
 * builds PeriodListItemInfo values from the first four columns by position, and any other kind
 * returns the first Period or null. Kinds 1, 3 and the default release the query when call
 * finishes, while kinds 0 and 2 keep it for further calls and leave its release to finalize.
 */
package app.billing;

import android.database.Cursor;

import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.vo.PeriodListItemInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class PeriodQueryCallable implements Callable {

    /**
     * Only the owner's database field is used here; the query carries the SQL and its bound
     * arguments.
     */
    public final PeriodDao2 owner;
    public final RoomSQLiteQuery query;
    public final int kind;

    public PeriodQueryCallable(PeriodDao2 owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                var db = (RoomDatabase) this.owner.database;
                // DBUtil.query is called without copying the cursor into memory and without a
                // cancellation signal, so the rows are read straight from the live cursor inside
                // the try block.
                final Cursor cursor = androidx.room.util.DBUtil.query(db, this.query, false, null);
                try {
                    // Columns are looked up by name once before the loop. getColumnIndexOrThrow
                    // throws IllegalArgumentException if the query's result lacks id, name or
                    // order.
                    final int idIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int orderIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    // getCount sizes the list to the row count up front, and an empty result
                    // returns an empty list, never null.
                    final var items = new ArrayList<Period>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String itemId;
                        // id and name may be NULL in the row and are then passed to Period as
                        // null. Order is read as a plain int with no null check.
                        if (cursor.isNull(idIdx)) {
                            itemId = null;
                        } else {
                            itemId = cursor.getString(idIdx);
                        }
                        final String itemName;
                        if (cursor.isNull(nameIdx)) {
                            itemName = null;
                        } else {
                            itemName = cursor.getString(nameIdx);
                        }
                        final int itemOrder;
                        itemOrder = cursor.getInt(orderIdx);
                        items.add(new Period(itemId, itemName, itemOrder));
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            // The mapping is identical to kind 0. The difference is in finally, where the query is
            // released after the cursor closes.
            case 1: {
                var db = (RoomDatabase) this.owner.database;
                final Cursor cursor = androidx.room.util.DBUtil.query(db, this.query, false, null);
                try {
                    final int idIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int orderIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    final var items = new ArrayList<Period>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String itemId;
                        if (cursor.isNull(idIdx)) {
                            itemId = null;
                        } else {
                            itemId = cursor.getString(idIdx);
                        }
                        final String itemName;
                        if (cursor.isNull(nameIdx)) {
                            itemName = null;
                        } else {
                            itemName = cursor.getString(nameIdx);
                        }
                        final int itemOrder;
                        itemOrder = cursor.getInt(orderIdx);
                        items.add(new Period(itemId, itemName, itemOrder));
                    }
                    return items;
                } finally {
                    cursor.close();
                    // Release comes after close, so the cursor is done with the query before the
                    // query object goes back to Room's pool for reuse.
                    this.query.release();
                }
            }
            // This is the same mapping as kind 0, and like kind 0 it leaves the query unreleased
            // after the call.
            case 2: {
                var db = (RoomDatabase) this.owner.database;
                final Cursor cursor = androidx.room.util.DBUtil.query(db, this.query, false, null);
                try {
                    final int idIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int orderIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    final var items = new ArrayList<Period>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String itemId;
                        if (cursor.isNull(idIdx)) {
                            itemId = null;
                        } else {
                            itemId = cursor.getString(idIdx);
                        }
                        final String itemName;
                        if (cursor.isNull(nameIdx)) {
                            itemName = null;
                        } else {
                            itemName = cursor.getString(nameIdx);
                        }
                        final int itemOrder;
                        itemOrder = cursor.getInt(orderIdx);
                        items.add(new Period(itemId, itemName, itemOrder));
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            // Kind 3 reads columns by position, so the SQL must select id, name, order and the
            // task count in exactly that order. A different column order would silently mix up the
            // fields.
            case 3: {
                var db = (RoomDatabase) this.owner.database;
                final Cursor cursor = androidx.room.util.DBUtil.query(db, this.query, false, null);
                try {
                    final var items = new ArrayList<PeriodListItemInfo>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String id;
                        if (cursor.isNull(0)) {
                            id = null;
                        } else {
                            id = cursor.getString(0);
                        }
                        final String name;
                        if (cursor.isNull(1)) {
                            name = null;
                        } else {
                            name = cursor.getString(1);
                        }
                        final int order;
                        order = cursor.getInt(2);
                        final int taskCount;
                        taskCount = cursor.getInt(3);
                        items.add(new PeriodListItemInfo(id, name, order, taskCount));
                    }
                    return items;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Any other kind expects at most one row. moveToFirst reads only the first row if one
            // exists, extra rows are ignored, and an empty result gives null.
            default: {
                var db = (RoomDatabase) this.owner.database;
                final Cursor cursor = androidx.room.util.DBUtil.query(db, this.query, false, null);
                try {
                    final int idIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int orderIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    final Period result;
                    if (cursor.moveToFirst()) {
                        final String itemId;
                        if (cursor.isNull(idIdx)) {
                            itemId = null;
                        } else {
                            itemId = cursor.getString(idIdx);
                        }
                        final String itemName;
                        if (cursor.isNull(nameIdx)) {
                            itemName = null;
                        } else {
                            itemName = cursor.getString(nameIdx);
                        }
                        final int itemOrder;
                        itemOrder = cursor.getInt(orderIdx);
                        result = new Period(itemId, itemName, itemOrder);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    // Kinds whose call does not release the query release it here.
    @Override
    public void finalize() throws Throwable {
        // finalize runs only when the garbage collector reclaims this callable, so for kinds 0 and
        // 2 the query stays held until nothing references the callable. Other kinds defer to
        // Object's finalize, since their call already released the query.
        switch (this.kind) {
            case 0: {
                this.query.release();
                break;
            }
            case 2: {
                this.query.release();
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }
}
