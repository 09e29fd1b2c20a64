package app.billing;

import androidx.room.RoomDatabase;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_task (AppDatabase.cardDao()).
 */
public final class TaskDao {
    public final RoomDatabase database;
    public final DateConverter converter;
    public final EntityInserter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final ModelDeleteUpdateAdapter deletionAdapter;

    public TaskDao(AppDatabase database) {
        this.converter = new DateConverter(6);
        this.database = database;
        this.insertionAdapter = new EntityInserter(this, database, 3);
        this.updateAdapter = new EntityUpdateAdapter(this, database, 3);
        this.deletionAdapter = new ModelDeleteUpdateAdapter(database, 3);
    }
}
