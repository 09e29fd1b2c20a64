package app.billing;

import com.prilevex.international.shineday.dao.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Runs one of several jobs chosen by kind. Target must have the type that kind casts it to, or
 * call() throws ClassCastException. Unknown kinds return target unchanged.
 */
public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                RequestState state = (RequestState) this.target;
                // The statement is acquired from a shared holder, so it must be released on every
                // path.
                final CleanupStatement shared = (CleanupStatement) state.fifth;
                final SupportSQLiteStatement acquire = shared.acquire();
                final AppDatabase db = (AppDatabase) state.first;
                // Only setTransactionSuccessful commits. If the update throws, endTransaction
                // rolls it back.
                db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    // Release runs after endTransaction in finally, so the statement goes back
                    // even when the update fails. Cases 1 to 4 repeat this order.
                    shared.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HabitDao host = (HabitDao) this.target;
                final CleanupStatement shared = (CleanupStatement) host.statement;
                final SupportSQLiteStatement attendanceStatusesQueryStatement = shared.acquire();
                final AppDatabase db2 = (AppDatabase) host.database;
                db2.beginTransaction();
                try {
                    attendanceStatusesQueryStatement.executeUpdateDelete();
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                    shared.release(attendanceStatusesQueryStatement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PeriodDao2 manager = (PeriodDao2) this.target;
                final CleanupStatement shared = (CleanupStatement) manager.deleteStatement;
                final SupportSQLiteStatement statement = shared.acquire();
                final AppDatabase db = (AppDatabase) manager.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    shared.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RecordDao dao = (RecordDao) this.target;
                final CleanupStatement shared = (CleanupStatement) dao.statement;
                final SupportSQLiteStatement statement = shared.acquire();
                final AppDatabase db = (AppDatabase) dao.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    shared.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DaoHolder holder = (DaoHolder) this.target;
                final CleanupStatement shared = (CleanupStatement) holder.tags;
                final SupportSQLiteStatement statement = shared.acquire();
                final AppDatabase db = (AppDatabase) holder.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    shared.release(statement);
                }
                return Unit.INSTANCE;
            }
            default:
                return this.target;
        }
    }

    public CallableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
