package app.billing;

import androidx.room.RoomDatabase;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_record (AppDatabase.reminderDao()); the billing tasks name it RecordDaoImpl, RecordDao is its concrete class.
 */
public class RecordDaoImpl {
    public final RoomDatabase database;
    public final DateConverter converter;
    // RecordRepository reads the same converter as dateConverter.
    public final DateConverter dateConverter;
    // RecordQueryTask reads the same converter as converters.
    public final DateConverter converters;
    public final EntityInserter insertionAdapter;
    // MultiCallable reads the same adapter as inserter.
    public final EntityInserter inserter;
    public final EntityUpdateAdapter deletionAdapter;
    public final CleanupStatement habitStatement;
    public final CleanupStatement statement;

    public RecordDaoImpl(AppDatabase database) {
        this.converter = new DateConverter(6);
        this.dateConverter = this.converter;
        this.converters = this.converter;
        this.database = database;
        this.insertionAdapter = new EntityInserter(this, database, 2);
        this.inserter = this.insertionAdapter;
        this.deletionAdapter = new EntityUpdateAdapter(this, database, 2);
        this.habitStatement = new CleanupStatement(database, 5);
        this.statement = new CleanupStatement(database, 6);
    }
}
