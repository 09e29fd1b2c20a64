/*
 * Holds a wish-record DAO's database, a kind-6 DateConverter and a kind-5 EntityInserter. The
 * inserter is given this object and the same database, and is created last, after database is set.
 */
package app.billing;

import androidx.room.RoomDatabase;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_wish_record (AppDatabase.recordDao()).
 */
public final class CardItemBinding {
    public final RoomDatabase roomDatabase;
    public final DateConverter converter;
    public final EntityInserter inserter;

    public CardItemBinding(AppDatabase database) {
        this.converter = new DateConverter(6);
        this.roomDatabase = database;
        this.inserter = new EntityInserter(this, database, 5);
    }
}
