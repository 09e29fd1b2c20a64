package app.billing;

import androidx.room.RoomDatabase;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_wish (AppDatabase.taskDao()): wishDao2 inserts, wishDao updates, deleteAdapter deletes.
 */
public final class DatabaseHolder {
    public final RoomDatabase database;
    public final data.ModelInsertAdapter wishDao2;
    public final ModelDeleteUpdateAdapter wishDao;
    public final ModelDeleteUpdateAdapter deleteAdapter;

    public DatabaseHolder(AppDatabase database) {
        this.database = database;
        this.wishDao2 = new data.ModelInsertAdapter(database, 2);
        this.wishDao = new ModelDeleteUpdateAdapter(database, 5);
        this.deleteAdapter = new ModelDeleteUpdateAdapter(database, 4);
    }
}
