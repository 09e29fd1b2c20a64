package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

import repository.HabitRepository;
import app.dao.RecordRepository;

import androidx.lifecycle.ViewModel;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import o7.A_2;
import o7.w_2;

public final class MyDayViewModel extends ViewModel {

    public final HabitRepository habitRepository;
    public final RecordRepository recordRepository;
    public final DateTimeFormatter monthFormatter;
    public final A_2 month;
    public final A_2 monthLabel;
    public final A_2 dayRecords;

    public MyDayViewModel(HabitRepository habitRepository, RecordRepository recordRepository) {
        this.habitRepository = habitRepository;
        this.recordRepository = recordRepository;
        // Short month name and four-digit year in the device locale at construction. The label
        // does not follow later locale changes.
        DateTimeFormatter monthPattern = DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault());
        this.monthFormatter = monthPattern;
        // Uses the system clock and default time zone.
        YearMonth currentMonth = YearMonth.now();
        this.month = w_2.a(currentMonth);
        // month and monthLabel are separate states, so a change to month must reformat the label
        // with monthFormatter.
        this.monthLabel = w_2.a(currentMonth.format(monthPattern));
        this.dayRecords = w_2.a(t_2.a);
    }
}
