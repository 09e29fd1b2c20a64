package app.billing;

import com.prilevex.international.shineday.dao.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * One Callable serves several unrelated jobs, chosen by kind. Each constructor stores its inputs
 * in different fields, and call() casts those fields to fixed types for each kind. A kind that
 * does not match the constructor used therefore fails with a ClassCastException.
 */
public final class PurchaseTask implements Callable {
    // Selects which operation call() runs.
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object subject;

    /**
     * Kind 0 always binds the fixed id as parameter 1 and the caller's value as parameter 2.
     */
    public PurchaseTask(HabitDao taskHost, String value) {
        this.kind = 0;
        this.target = taskHost;
        this.subject = "ANYTIME_PERIOD_ID";
        this.argument = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                HabitDao taskHost = (HabitDao) this.target;
                CleanupStatement statementPool = (CleanupStatement) taskHost.periodStatement;
                SupportSQLiteStatement statement = statementPool.acquire();
                String periodId = (String) this.subject;
                // A null id or value is bound as SQL NULL instead of a string.
                if (periodId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, periodId);
                }
                String value = (String) this.argument;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }
                AppDatabase appDatabase = (AppDatabase) taskHost.database;
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls the update back.
                appDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    appDatabase.setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                    // The statement goes back to the pool even when the update throws. It is
                    // released after the transaction has ended.
                    statementPool.release(statement);
                }
                return Unit.INSTANCE;
            }

            default:
                return null;
        }
    }
}
