package com.prilevex.international.shineday.viewmodel;

import dao.HabitDao;
import dao.HabitQueryCallable;

import repository.HabitRepository;
import repository.UserRepository;

import androidx.lifecycle.ViewModel;

import b5.b_2;

import w0.B_2;
import w0.C_2;
import w0.h;

public final class GalleryViewModel extends ViewModel {

    public final b_2 habitCount;
    public final b_2 user;

    /**
     * Uses the same count query and callable argument as HabitsViewModel.habitCount, so both
     * screens report the same number of t_habit rows.
     */
    public GalleryViewModel(HabitRepository habitRepository, UserRepository userRepository) {
        HabitDao habitDao = habitRepository.habitDao;
        C_2 query = C_2.k(0, "select count(1) from t_habit");
        String[] tableNames = {"t_habit"};
        HabitQueryCallable callable = new HabitQueryCallable(habitDao, query, 5);
        this.habitCount = h.a((B_2) habitDao.db, tableNames, callable);
        this.user = userRepository.getUser();
    }
}
