package dao;

import androidx.room.RoomSQLiteQuery;

import app.billing.DateConverter;
import app.billing.StatsQueryTask;

/** StatsQueryTask under the name the points view model builds its balance query with. */
public final class SunQueryCallable extends StatsQueryTask {

    public SunQueryCallable(DateConverter dao, RoomSQLiteQuery query, int kind) {
        super(dao, query, kind);
    }
}
