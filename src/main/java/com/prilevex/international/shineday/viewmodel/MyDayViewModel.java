/*
 * Holds state for a month view: the month shown, its text label and the day records, all as
 * MutableStateFlows. It starts on the current month and launches no work, so dayRecords stays
 * empty until other code sets it.
 */
package com.prilevex.international.shineday.viewmodel;

import kotlin.collections.EmptyList;

import repository.HabitRepository;
import app.dao.RecordRepository;

import androidx.lifecycle.ViewModel;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import P6.t_2;
import o7.A_2;
import o7.w_2;
*/

public final class MyDayViewModel extends ViewModel {

    public final HabitRepository habitRepository;
    public final RecordRepository recordRepository;
    public final DateTimeFormatter monthFormatter;
    public final MutableStateFlow month;
    public final MutableStateFlow monthLabel;
    public final MutableStateFlow dayRecords;

    public MyDayViewModel(HabitRepository habitRepository, RecordRepository recordRepository) {
        this.habitRepository = habitRepository;
        this.recordRepository = recordRepository;
        // Month names follow the default locale at construction time, giving a short month name
        // then a four-digit year.
        DateTimeFormatter monthPattern = DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault());
        this.monthFormatter = monthPattern;
        // Uses the system clock and default time zone, so near a month boundary the starting month
        // depends on the device zone.
        YearMonth currentMonth = YearMonth.now();
        this.month = StateFlowKt.MutableStateFlow(currentMonth);
        // Formatted once here; it does not follow month, so code that changes month must update
        // monthLabel too.
        this.monthLabel = StateFlowKt.MutableStateFlow(currentMonth.format(monthPattern));
        this.dayRecords = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }
}
