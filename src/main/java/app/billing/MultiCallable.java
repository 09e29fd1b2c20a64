package app.billing;

import android.database.Cursor;

import com.prilevex.international.shineday.model.entity.Wish;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What call() does depends on kind. context and argument are cast without checks, so they must
 * match the kind: kind 1 needs a PeriodDao2 and a String, and kind 4 needs a DatabaseHolder and a
 * androidx.room.RoomSQLiteQuery.
 */
public final class MultiCallable implements Callable {
    public Object argument;
    public final Object context;
    public final int kind;

    public MultiCallable(int kind, Object context, Object argument) {
        this.kind = kind;
        this.context = context;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                RequestState requestState = (RequestState) this.context;
                androidx.room.RoomDatabase appDatabase = (androidx.room.RoomDatabase) requestState.first;
                appDatabase.beginTransaction();
                try {
                    ((EntityInserter) requestState.second).insert((List) this.argument);
                    appDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase.endTransaction();
                }
            // The id is bound before the write begins. The statement goes back through m() after
            // j() in finally, so it is returned on both success and failure.
            case 1:
                PeriodDao2 periodDao2 = (PeriodDao2) this.context;
                androidx.sqlite.db.SupportSQLiteStatement acquire = ((CleanupStatement) periodDao2.updateStatement).acquire();
                String str = (String) this.argument;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                androidx.room.RoomDatabase appDatabase2 = (androidx.room.RoomDatabase) periodDao2.database;
                appDatabase2.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    appDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase2.endTransaction();
                    ((CleanupStatement) periodDao2.updateStatement).release(acquire);
                }
            case 2:
                RecordDao recordDao = (RecordDao) this.context;
                androidx.room.RoomDatabase appDatabase3 = (androidx.room.RoomDatabase) recordDao.database;
                appDatabase3.beginTransaction();
                try {
                    ((EntityInserter) recordDao.insertionAdapter).insert((List) this.argument);
                    appDatabase3.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase3.endTransaction();
                }
            case 3:
                RecordDao recordDao2 = (RecordDao) this.context;
                androidx.sqlite.db.SupportSQLiteStatement acquire2 = ((CleanupStatement) recordDao2.habitStatement).acquire();
                String str2 = (String) this.argument;
                if (str2 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str2);
                }
                androidx.room.RoomDatabase appDatabase4 = (androidx.room.RoomDatabase) recordDao2.database;
                appDatabase4.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    appDatabase4.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase4.endTransaction();
                    ((CleanupStatement) recordDao2.habitStatement).release(acquire2);
                }
            case 4:
                androidx.room.RoomDatabase appDatabase5 = (androidx.room.RoomDatabase) ((DatabaseHolder) this.context).database;
                androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) this.argument;
                Cursor cursor = androidx.room.util.DBUtil.query(appDatabase5, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sun");
                    // Column indexes are looked up by name once, before the loop. id and name may
                    // be null, and sun is read as an int. The cursor is closed in finally even if
                    // reading a row throws.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new Wish(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(sunIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                return null;
        }
    }

    /**
     * For kind 4, t() is called on the query when this object is finalized. Every other kind
     * defers to Object.finalize.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 4:
                ((androidx.room.RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

}
