package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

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

import l7.y_2;

import o7.A_2;
import o7.w_2;

/**
 * Loads a report for either the current Monday-to-Sunday week or the current calendar month.
 */
public final class ReportViewModel extends ViewModel {

    public final HabitDao2 habitRepository;
    public final RecordRepository recordRepository;
    public final A_2 refreshFlow;
    public final A_2 startDateFlow;
    public final A_2 endDateFlow;
    public final A_2 reportTypeFlow;

    public PeriodType reportType;

    /**
     * Captured once, so every range is relative to the day this ViewModel was created, even if the
     * screen stays open past midnight.
     */
    public final LocalDate today;

    public LocalDate startDate;
    public LocalDate endDate;

    public ReportViewModel(HabitDao2 habitRepository, RecordRepository recordRepository) {
        Intrinsics.f(habitRepository, "habitRepository");
        Intrinsics.f(recordRepository, "recordRepository");
        this.habitRepository = habitRepository;
        this.recordRepository = recordRepository;
        // The flow and the field both start as WEEKLY and must stay equal. setReportType updates
        // them together.
        this.reportTypeFlow = w_2.a(PeriodType.WEEKLY);
        this.reportType = PeriodType.WEEKLY;
        this.refreshFlow = w_2.a(t_2.a);
        this.today = LocalDate.now();
        PeriodType type = this.reportType;
        PeriodType weekly = PeriodType.WEEKLY;

        LocalDate date2;
        LocalDate date3;

        // Weekly reports run Monday to Sunday, other reports cover the whole month
        if (type == weekly) {
            // If today is a Wednesday, this gives the Monday two days earlier. If today is a
            // Monday, it gives today.
            date2 = this.today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        } else {
            date2 = this.today.withDayOfMonth(1);
        }

        this.startDate = date2;
        PeriodType type2 = this.reportType;

        if (type2 == weekly) {
            date3 = this.today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        } else {
            // A 30-day month ends on day 30, and February in a leap year ends on day 29.
            date3 = this.today.withDayOfMonth(this.today.lengthOfMonth());
        }

        this.endDate = date3;
        this.startDateFlow = w_2.a(this.startDate);
        this.endDateFlow = w_2.a(this.endDate);
        // Called last because ReportLoad receives this, and all flows and dates must already be
        // assigned.
        loadReport();
    }

    public final void loadReport() {
        y_2.s(ViewModelKt.i(this), null, new ReportLoad(this, null), 3);
    }

    /**
     * The field is set before the date branches, which read this.reportType. loadReport runs only
     * after both dates and flows are updated.
     */
    public final void setReportType(PeriodType type) {
        this.reportType = type;
        this.reportTypeFlow.g(type);
        final PeriodType weekly = PeriodType.WEEKLY;

        LocalDate date;
        LocalDate date2;

        if (type == weekly) {
            date = this.today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        } else {
            date = this.today.withDayOfMonth(1);
        }

        this.startDate = date;
        this.startDateFlow.g(date);
        if (this.reportType == weekly) {
            date2 = this.today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        } else {
            date2 = this.today.withDayOfMonth(this.today.lengthOfMonth());
        }
        this.endDate = date2;
        this.endDateFlow.g(date2);
        loadReport();
    }
}
