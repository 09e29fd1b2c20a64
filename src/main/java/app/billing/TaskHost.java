package app.billing;

import androidx.room.RoomDatabase;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_habit (AppDatabase.periodDao()); the billing tasks name it TaskHost, HabitDao is its concrete class.
 */
public class TaskHost {
    public final RoomDatabase database;
    public final DateConverter converter;
    // HabitQueryTask reads the same converter as converters.
    public final DateConverter converters;
    public final EntityInserter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final ModelDeleteUpdateAdapter deletionAdapter;
    public final CleanupStatement periodStatement;
    public final CleanupStatement statement;

    public TaskHost(AppDatabase database) {
        this.converter = new DateConverter(6);
        this.converters = this.converter;
        this.database = database;
        this.insertionAdapter = new EntityInserter(this, database, 1);
        this.updateAdapter = new EntityUpdateAdapter(this, database, 1);
        this.deletionAdapter = new ModelDeleteUpdateAdapter(database, 0);
        this.periodStatement = new CleanupStatement(database, 1);
        this.statement = new CleanupStatement(database, 2);
    }

    /** For HabitDao's second role (MyCardsPage's view binding), which holds no DAO. */
    protected TaskHost() {
        this.converter = this.converters = null;
        this.database = null;
        this.insertionAdapter = null;
        this.updateAdapter = null;
        this.deletionAdapter = null;
        this.periodStatement = this.statement = null;
    }
}
