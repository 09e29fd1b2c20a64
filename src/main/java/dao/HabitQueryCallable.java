package dao;

import androidx.room.RoomSQLiteQuery;

import app.billing.HabitDao;
import app.billing.HabitQueryTask;

/** The habit query task under the name GalleryViewModel and HabitsViewModel use. */
public final class HabitQueryCallable extends HabitQueryTask {

    public HabitQueryCallable(HabitDao owner, RoomSQLiteQuery query, int kind) {
        super(owner, query, kind);
    }
}
