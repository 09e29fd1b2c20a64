package repository;

/**
 * The sun repository as the Hilt graph names it; the Hilt graph builds this one.
 */
public final class ShineRepository extends SunRepository {
    public ShineRepository(app.billing.DateConverter dao) {
        super(dao);
    }
}
