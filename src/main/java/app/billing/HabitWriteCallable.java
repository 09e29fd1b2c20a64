/*
 * Performs one write of a single Habit inside a Room transaction, using the owner's insertion,
 * update or deletion adapter as kind selects. Each branch returns Kotlin's Unit singleton once the
 * transaction is marked successful, so callers get a value that carries no payload.
 */
package app.billing;

import com.prilevex.international.shineday.model.entity.Habit;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class HabitWriteCallable implements Callable {

    public final HabitDao owner;
    public final Habit habit;
    // 0 inserts, 1 updates, anything else deletes the habit.
    public final int kind;

    public HabitWriteCallable(HabitDao owner, Habit habit, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.habit = habit;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final var owner = this.owner;
                final var db = (RoomDatabase) owner.database;
                // endTransaction in the finally block commits only when setTransactionSuccessful
                // was reached. An exception from the adapter skips that call, so the insert is
                // rolled back while the exception propagates to the caller.
                db.beginTransaction();
                try {
                    ((androidx.room.EntityInsertionAdapter) owner.insertionAdapter).insert(this.habit);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
            case 1: {
                final var owner = this.owner;
                final var db = (RoomDatabase) owner.database;
                db.beginTransaction();
                try {
                    ((androidx.room.EntityDeletionOrUpdateAdapter) owner.updateAdapter).handle(this.habit);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
            // Any kind other than 0 or 1 lands here, so an unexpected kind value deletes the habit
            // rather than failing.
            default: {
                final var owner = this.owner;
                final var db = (RoomDatabase) owner.database;
                db.beginTransaction();
                try {
                    ((androidx.room.EntityDeletionOrUpdateAdapter) owner.deletionAdapter).handle(this.habit);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
