package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

import dao.HabitDao;
import dao.HabitQueryCallable;

import repository.DarkModeFlow;
import repository.HabitRepository;
import repository.NewPreferencesRepository;
import repository.PeriodRepository;
import repository.UserRepository;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import b5.b_2;

import com.prilevex.international.shineday.model.entity.Period;

import l7.y_2;

import o7.A_2;
import o7.w_2;

import tasks.LoadPeriodsTask;

import w0.B_2;
import w0.C_2;
import w0.h;

/**
 * Habit list state. Selection and expansion both start from the same t_2.a value.
 */
public final class HabitsViewModel extends ViewModel {

    public final HabitRepository habitRepository;
    public final Application application;
    public final b_2 habitCount;
    public final b_2 user;
    public final DarkModeFlow preferences;
    public final Period period;
    public final A_2 selectedHabits;
    public final A_2 expandedHabits;

    public HabitsViewModel(HabitRepository habitRepository, UserRepository userRepository, PeriodRepository periodRepository, NewPreferencesRepository newPreferencesRepository, Application application) {
        this.habitRepository = habitRepository;
        this.application = application;
        HabitDao habitDao = habitRepository.habitDao;
        // Counts every t_habit row with no filter, matching GalleryViewModel.
        C_2 query = C_2.k(0, "select count(1) from t_habit");
        String[] tableNames = {"t_habit"};
        HabitQueryCallable callable = new HabitQueryCallable(habitDao, query, 5);
        this.habitCount = h.a((B_2) habitDao.db, tableNames, callable);
        this.user = userRepository.getUser();
        this.preferences = newPreferencesRepository.darkMode;
        // Built synchronously from the application, before LoadPeriodsTask starts.
        this.period = Period.Companion.initPeriodOfAll(application);
        t_2 empty = t_2.a;
        this.selectedHabits = w_2.a(empty);
        this.expandedHabits = w_2.a(empty);
        // Started last because the task receives this and may read any field above. It is
        // cancelled with viewModelScope.
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadPeriodsTask(periodRepository, this, null), 3);
    }
}
