package app.dao;

import app.billing.PeriodDao2;

/**
 * Holds a single PeriodDao2 reference that is fixed at construction.
 */
public class DaoHolder {
    public final PeriodDao2 dao;
    /** The same DAO under the name BackupWorker reads. */
    public final PeriodDao2 periodDao;

    public DaoHolder(PeriodDao2 dao) {
        this.dao = dao;
        this.periodDao = dao;
    }
}
