/*
 * Wraps a single adapter call in begin, mark-successful and end, so the write commits only if the
 * adapter returns normally. If the adapter throws, endTransaction runs without the success mark
 * and the change is rolled back.
 */
package app.billing;

import com.prilevex.international.shineday.model.entity.Reminder;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

/**
 * Writes one reminder on the reminder DAO's database: 0 inserts, anything else updates.
 */
public final class ReminderWriteQuery implements Callable {

    public final ReminderDao owner;
    public final Reminder reminder;
    public final int kind;

    public ReminderWriteQuery(ReminderDao owner, Reminder reminder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.reminder = reminder;
    }

    @Override
    public final Object call() {
        final RoomDatabase db = this.owner.database;
        // beginTransaction sits before try so endTransaction never runs without a matching begin.
        db.beginTransaction();
        try {
            if (this.kind == 0) {
                this.owner.insertAdapter.insert(this.reminder);
            } else {
                this.owner.deleteOrUpdateAdapter.handle(this.reminder);
            }
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
