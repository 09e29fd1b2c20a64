package app.dao;

import androidx.room.RoomDatabase;

import app.billing.RequestState;

import kotlinx.coroutines.flow.Flow;

/**
 * The card repository (the tree names it cardRepository wherever it is held): the t_card DAO and
 * its database, which saveCard/deleteCard/saveList/syncAll run on. repository.CardRepository is
 * the same repository under the name the view models use.
 */
public class HabitDao {
    public final RequestState cardDao;
    /** The same DAO under the name DataBackupViewModel reads. */
    public final RequestState dao;
    public final RoomDatabase roomDb;

    public HabitDao(RequestState cardDao) {
        this.cardDao = cardDao;
        this.dao = cardDao;
        this.roomDb = (RoomDatabase) cardDao.first;
    }

    /** Every received card, re-read whenever t_card changes. */
    public final Flow getAllReceivedCardsFlow() {
        return app.viewmodel.jobs.CardCountQueriesKt.getReceivedCardsFlow(this.cardDao);
    }
}
