/*
 * Keeps the date range and period type of a report, and reruns the report load whenever they
 * change. The constructor starts on the weekly type, derives the Monday-to-Sunday range around the
 * day it was built, publishes type and bounds through state flows, then launches the first load.
 * setReportType recomputes both bounds from that same stored day, pushes them into the flows and
 * launches another ReportLoad in the view-model scope.
 */
package com.prilevex.international.shineday.viewmodel;

/* Shrunk library names; the code below uses the real classes instead:
import P6.t_2;
*/
import kotlin.collections.EmptyList;

import app.dao.RecordRepository;
import app.dao.HabitDao2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.jobs.PeriodType;
import app.viewmodel.jobs.ReportLoad;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/* Shrunk library names; the code below uses the real classes instead:
import l7.y_2;

import o7.A_2;
import o7.w_2;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReportViewModel extends ViewModel {

    public final HabitDao2 habitRepository;
    public final RecordRepository recordRepository;
    public final MutableStateFlow refreshFlow;
    public final MutableStateFlow startDateFlow;
    public final MutableStateFlow endDateFlow;
    public final MutableStateFlow reportTypeFlow;

    public PeriodType reportType;

    /**
     * Read only once, so every range this object derives is anchored to its construction day, even
     * after midnight has passed.
     */
    public final LocalDate today;

    public LocalDate startDate;
    public LocalDate endDate;

    public ReportViewModel(HabitDao2 habitRepository, RecordRepository recordRepository) {
        Intrinsics.checkNotNullParameter(habitRepository, "habitRepository");
        Intrinsics.checkNotNullParameter(recordRepository, "recordRepository");
        this.habitRepository = habitRepository;
        this.recordRepository = recordRepository;
        this.reportTypeFlow = StateFlowKt.MutableStateFlow(PeriodType.WEEKLY);
        // Must be set before the bounds below, because both branches test it.
        this.reportType = PeriodType.WEEKLY;
        this.refreshFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.today = LocalDate.now();
        PeriodType type = this.reportType;
        PeriodType weekly = PeriodType.WEEKLY;

        LocalDate date2;
        LocalDate date3;

        // Weekly reports run Monday to Sunday, other reports cover the whole month
        if (type == weekly) {
            // Example: built on a Wednesday, the start is the Monday two days earlier, and the
            // next branch makes the end the Sunday four days later. Built on a Monday or a Sunday,
            // that day itself is one of the bounds.
            date2 = this.today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        } else {
            date2 = this.today.withDayOfMonth(1);
        }

        this.startDate = date2;
        PeriodType type2 = this.reportType;

        if (type2 == weekly) {
            date3 = this.today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        } else {
            // Any non-weekly type covers the whole month; lengthOfMonth gives 28 to 31, so
            // February of a leap year ends on the 29th.
            date3 = this.today.withDayOfMonth(this.today.lengthOfMonth());
        }

        this.endDate = date3;
        this.startDateFlow = StateFlowKt.MutableStateFlow(this.startDate);
        this.endDateFlow = StateFlowKt.MutableStateFlow(this.endDate);
        // Launched last, so every field and flow that ReportLoad can reach through this is already
        // assigned.
        loadReport();
    }

    /** startDate under the name the report query reads. */
    public final LocalDate getStartDay() {
        return startDate;
    }

    /** endDate under the name the report query reads. */
    public final LocalDate getEndDay() {
        return endDate;
    }

    public final void loadReport() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportLoad(this, null));
    }

    /**
     * The new type goes into the field and its flow first, because the end-bound branch below
     * reads the field again rather than the parameter.
     */
    public final void setReportType(PeriodType type) {
        this.reportType = type;
        this.reportTypeFlow.setValue(type);
        final PeriodType weekly = PeriodType.WEEKLY;

        LocalDate date;
        LocalDate date2;

        if (type == weekly) {
            date = this.today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        } else {
            date = this.today.withDayOfMonth(1);
        }

        this.startDate = date;
        this.startDateFlow.setValue(date);
        if (this.reportType == weekly) {
            date2 = this.today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        } else {
            date2 = this.today.withDayOfMonth(this.today.lengthOfMonth());
        }
        this.endDate = date2;
        this.endDateFlow.setValue(date2);
        loadReport();
    }
}
