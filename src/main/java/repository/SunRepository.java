package repository;

/**
 * The sun repository as MoreViewModel names it.
 */
public class SunRepository extends app.dao.StatsRepository {
    public SunRepository(app.billing.DateConverter dao) {
        super(dao);
    }
}
