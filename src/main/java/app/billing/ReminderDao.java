package app.billing;

import androidx.room.RoomDatabase;

/**
 * Room DAO of t_reminder (AppDatabase.wishCountDao()); AppDatabase_Impl fills the fields.
 */
public final class ReminderDao {
    public RoomDatabase database;
    public data.ModelInsertAdapter insertAdapter;
    public ModelDeleteUpdateAdapter deleteOrUpdateAdapter;

    public ReminderDao() {
    }
}
