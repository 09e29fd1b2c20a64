package repository;

/**
 * The habit repository as the view models and the Hilt graph name it; the Hilt graph builds this one.
 */
public final class HabitRepository extends app.dao.HabitDao2 {
    public HabitRepository(app.billing.HabitDao dao) {
        super(dao);
    }
}
