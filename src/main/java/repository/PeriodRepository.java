package repository;

/**
 * The period repository as the view models and the Hilt graph name it; the Hilt graph builds this one.
 */
public final class PeriodRepository extends app.dao.DaoHolder {
    public PeriodRepository(app.billing.PeriodDao2 dao) {
        super(dao);
    }
}
