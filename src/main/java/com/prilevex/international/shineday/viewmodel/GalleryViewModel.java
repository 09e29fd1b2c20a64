package com.prilevex.international.shineday.viewmodel;

/* The DAO class is app.billing.HabitDao:
import dao.HabitDao;
*/
import app.billing.HabitDao;
import dao.HabitQueryCallable;

import repository.HabitRepository;
import repository.UserRepository;

import androidx.lifecycle.ViewModel;

/* Shrunk library names; the code below uses the real classes instead:
import b5.b_2;
*/
import kotlinx.coroutines.flow.Flow;

/* Shrunk library names; the code below uses the real classes instead:
import w0.B_2;
import w0.C_2;
import w0.h;
*/
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

public final class GalleryViewModel extends ViewModel {

    public final Flow habitCount;
    public final Flow user;

    /**
     * Uses the same count query and callable argument as HabitsViewModel.habitCount, so both
     * screens report the same number of t_habit rows.
     */
    public GalleryViewModel(HabitRepository habitRepository, UserRepository userRepository) {
        HabitDao habitDao = habitRepository.habitDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from t_habit", 0);
        String[] tableNames = {"t_habit"};
        HabitQueryCallable callable = new HabitQueryCallable(habitDao, query, 5);
        this.habitCount = CoroutinesRoom.createFlow((RoomDatabase) habitDao.database, false, tableNames, callable);
        this.user = userRepository.getUser();
    }
}
