package app.billing;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_record (AppDatabase.reminderDao()); its fields are in RecordDaoImpl.
 */
public final class RecordDao extends RecordDaoImpl {

    public RecordDao(AppDatabase database) {
        super(database);
    }
}
