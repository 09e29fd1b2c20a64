package repository;

/**
 * The user repository as the view models and the Hilt graph name it; the Hilt graph builds this one.
 */
public final class UserRepository extends app.dao.LocalUserDao {
    public UserRepository(app.billing.DaoHolder dao) {
        super(dao);
    }
}
