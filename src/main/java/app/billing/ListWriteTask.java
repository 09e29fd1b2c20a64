/*
 * Writes a whole list of entities through a TaskHost's Room adapters in one database transaction,
 * updating or inserting by kind. call() begins the transaction, passes the list to one adapter,
 * marks success and always ends the transaction, returning Unit.
 */
package app.billing;

import com.prilevex.international.shineday.dao.AppDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 0 updates the items (the palette rewrites every habit's colour). Every other kind inserts them.
 */
public final class ListWriteTask implements Callable {
    public final int kind;
    public final TaskHost host;
    public final List items;

    public ListWriteTask(TaskHost host, List statusList, int i) {
        this.kind = i;
        this.host = host;
        this.items = statusList;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final AppDatabase db = (AppDatabase) this.host.database;
                db.beginTransaction();
                try {
                    ((androidx.room.EntityDeletionOrUpdateAdapter) this.host.updateAdapter).handleMultiple(this.items);
                    // Reached only if the adapter returns normally. If it throws, the finally
                    // block ends the transaction unmarked, so none of the list's rows are
                    // committed.
                    db.setTransactionSuccessful();
                }
                finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                final AppDatabase db2 = (AppDatabase) this.host.database;
                db2.beginTransaction();
                try {
                    ((androidx.room.EntityInsertionAdapter) this.host.insertionAdapter).insert(this.items);
                    db2.setTransactionSuccessful();
                }
                finally {
                    db2.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
