package app.billing;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_habit (AppDatabase.periodDao()); its fields are in TaskHost.
 */
public final class HabitDao extends TaskHost {

    public HabitDao(AppDatabase database) {
        super(database);
    }
}
