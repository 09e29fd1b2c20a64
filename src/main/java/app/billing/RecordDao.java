package app.billing;

import androidx.room.RoomDatabase;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_record (AppDatabase.reminderDao()).
 */
public final class RecordDao {
    public final RoomDatabase database;
    public final DateConverter converter;
    // RecordRepository reads the same converter as dateConverter.
    public final DateConverter dateConverter;
    public final EntityInserter insertionAdapter;
    public final EntityUpdateAdapter deletionAdapter;
    public final CleanupStatement habitStatement;
    public final CleanupStatement statement;

    public RecordDao(AppDatabase database) {
        this.converter = new DateConverter(6);
        this.dateConverter = this.converter;
        this.database = database;
        this.insertionAdapter = new EntityInserter(this, database, 2);
        this.deletionAdapter = new EntityUpdateAdapter(this, database, 2);
        this.habitStatement = new CleanupStatement(database, 5);
        this.statement = new CleanupStatement(database, 6);
    }
}
