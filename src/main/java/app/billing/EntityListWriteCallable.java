/*
 * Runs one batched write of a list of entities inside a single Room transaction. Kind 0 passes the
 * whole list to the owner's insert adapter, and any other kind passes it to the owner's
 * delete-or-update adapter through handleMultiple.
 */
package app.billing;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class EntityListWriteCallable implements Callable {

    public final PeriodDao2 owner;
    public final List items;
    // 0 inserts, anything else updates the list.
    public final int kind;

    public EntityListWriteCallable(PeriodDao2 owner, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object call() {
        // Both branches follow the same pattern. If the adapter throws, setTransactionSuccessful
        // is skipped and endTransaction in finally rolls back every row of the list, so a batch is
        // applied wholly or not at all.
        switch (this.kind) {
            case 0: {
                final var owner = this.owner;
                final var db = (RoomDatabase) owner.database;
                db.beginTransaction();
                try {
                    ((data.ModelInsertAdapter) owner.insertAdapter).insert(this.items);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                final var owner = this.owner;
                final var db = (RoomDatabase) owner.database;
                db.beginTransaction();
                try {
                    ((ModelDeleteUpdateAdapter) owner.deleteOrUpdateAdapter).handleMultiple(this.items);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
