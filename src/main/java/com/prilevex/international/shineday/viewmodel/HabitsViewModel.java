/*
 * Gathers habit screen state: a live count of t_habit rows, the user flow, the dark-mode
 * preference flow, and three MutableStateFlows for selected habits, expanded habits and the
 * current period. The period starts as the all-period built from the application, and both habit
 * lists start empty. Two coroutines then run in viewModelScope, one with the period repository and
 * one loading habits of the period. They are launched last, so anything they reach through this is
 * already set.
 */
package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;

import app.billing.HabitDao;
import dao.HabitQueryCallable;
import app.viewmodel.jobs.HabitsPeriodLoader;
import app.viewmodel.tasks.SetPeriodJobKt;

import repository.DarkModeFlow;
import repository.HabitRepository;
import repository.NewPreferencesRepository;
import repository.PeriodRepository;
import repository.UserRepository;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

import com.prilevex.international.shineday.model.entity.Period;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import P6.t_2;
import dao.HabitDao;
import b5.b_2;
import l7.y_2;
import o7.A_2;
import o7.w_2;
import tasks.LoadPeriodsTask;
import w0.B_2;
import w0.C_2;
import w0.h;
*/

public final class HabitsViewModel extends ViewModel {

    public final HabitRepository habitRepository;
    public final Application application;
    public final Flow habitCount;
    public final Flow user;
    public final DarkModeFlow preferences;
    public final Period period;
    public final MutableStateFlow selectedHabits;
    public final MutableStateFlow expandedHabits;
    public final MutableStateFlow currentPeriod;

    public HabitsViewModel(HabitRepository habitRepository, UserRepository userRepository, PeriodRepository periodRepository, NewPreferencesRepository newPreferencesRepository, Application application) {
        this.habitRepository = habitRepository;
        this.application = application;
        HabitDao habitDao = habitRepository.habitDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from t_habit", 0);
        String[] tableNames = {"t_habit"};
        HabitQueryCallable callable = new HabitQueryCallable(habitDao, query, 5);
        // Re-emits the count whenever t_habit changes; false means the query runs outside a
        // transaction.
        this.habitCount = CoroutinesRoom.createFlow((RoomDatabase) habitDao.database, false, tableNames, callable);
        this.user = userRepository.getUser();
        this.preferences = newPreferencesRepository.darkMode;
        // Computed once here; currentPeriod below starts from this same object.
        this.period = Period.Companion.initPeriodOfAll(application);
        // One immutable instance seeds both list flows, so setting a new value on one flow never
        // changes the other.
        EmptyList empty = EmptyList.INSTANCE;
        this.selectedHabits = StateFlowKt.MutableStateFlow(empty);
        this.expandedHabits = StateFlowKt.MutableStateFlow(empty);
        this.currentPeriod = StateFlowKt.MutableStateFlow(this.period);
        // Both coroutines belong to viewModelScope and are cancelled together when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new HabitsPeriodLoader(periodRepository, this).load(c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SetPeriodJobKt.loadHabitsOfPeriod(this, c));
    }
}
