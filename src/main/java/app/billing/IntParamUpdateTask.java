/*
 * Runs one write statement for an id inside a Room transaction, taking the statement from the
 * owner's cachedCall as set by the DaoHolder Room constructor.
 */
package app.billing;

import java.util.concurrent.Callable;

public final class IntParamUpdateTask implements Callable {

    public final DaoHolder owner;
    public final int id;

    public IntParamUpdateTask(DaoHolder owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = ((CleanupStatement) owner.cachedCall).acquire();
        _stmt.bindLong(1, (long)id);

        final androidx.room.RoomDatabase __db = (androidx.room.RoomDatabase) owner.database;
        __db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            ((CleanupStatement) owner.cachedCall).release(_stmt);
        }
        return kotlin.Unit.INSTANCE;
    }
}
