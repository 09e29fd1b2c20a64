package app.billing;

import androidx.room.RoomDatabase;

/**
 * Room DAO of t_period (AppDatabase.wishDao()); AppDatabase_Impl fills the fields one by one.
 */
public final class PeriodDao2 {
    public final int kind;
    public RoomDatabase database;
    public data.ModelInsertAdapter insertAdapter;
    public ModelDeleteUpdateAdapter deleteOrUpdateAdapter;
    public CleanupStatement updateStatement;
    public CleanupStatement deleteStatement;

    public PeriodDao2(int kind) {
        this.kind = kind;
    }
}
