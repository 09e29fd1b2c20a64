/*
 * Performs one write of a single Period inside a Room transaction. Kind 0 passes it to the owner's
 * insert adapter and any other kind to the owner's delete-or-update adapter through handle, and
 * both return Kotlin's Unit singleton on success.
 */
package app.billing;

import com.prilevex.international.shineday.model.entity.Period;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class PeriodWriteCallable implements Callable {

    public final PeriodDao2 owner;
    public final Period period;
    // 0 inserts, anything else updates the period.
    public final int kind;

    public PeriodWriteCallable(PeriodDao2 owner, Period period, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.period = period;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final var owner = this.owner;
                final var db = (RoomDatabase) owner.database;
                // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back before the exception reaches the caller.
                db.beginTransaction();
                try {
                    ((androidx.room.EntityInsertionAdapter) owner.insertAdapter).insert(this.period);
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
                    ((androidx.room.EntityDeletionOrUpdateAdapter) owner.deleteOrUpdateAdapter).handle(this.period);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
