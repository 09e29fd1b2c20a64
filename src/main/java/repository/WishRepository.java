package repository;

/**
 * The wish repository as the view models and the Hilt graph name it; the Hilt graph builds this one.
 */
public final class WishRepository extends app.dao.CardDao {
    public WishRepository(app.billing.DatabaseHolder dao) {
        super(dao);
    }
}
