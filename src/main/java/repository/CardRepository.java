package repository;

import app.billing.RequestState;

/**
 * The card repository as the view models and the Hilt graph name it; everything lives in
 * app.dao.HabitDao, which the backup paths hold.
 */
public final class CardRepository extends app.dao.HabitDao {
    public CardRepository(RequestState cardDao) {
        super(cardDao);
    }
}
