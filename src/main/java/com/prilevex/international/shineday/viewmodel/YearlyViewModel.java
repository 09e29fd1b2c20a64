package com.prilevex.international.shineday.viewmodel;

/* Shrunk library names; the code below uses the real classes instead:
import compat.ContextColorHelper;
*/
import androidx.core.content.ContextCompat;

/* Shrunk library names; the code below uses the real classes instead:
import defaults.EmptyValue;
*/
import kotlin.collections.CollectionsKt;

import app.dao.RecordRepository;
import app.dao.StatsRepository;

import android.app.Application;

/* Shrunk library names; the code below uses the real classes instead:
import androidx.lifecycle.A_2;
import androidx.lifecycle.O_2;
*/
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/* Shrunk library names; the code below uses the real classes instead:
import runtime.Intrinsics;
*/
import kotlin.jvm.internal.Intrinsics;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.vo.YearlyRecord;
import com.prilevex.international.shineday.model.vo.YearlyReport;

import app.viewmodel.jobs.YearlyStatsContinuation;
import app.viewmodel.jobs.YearlyRecordInitContinuation;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;

/* Shrunk library names; the code below uses the real classes instead:
import coroutines.CoroutineBuilders;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class YearlyViewModel extends ViewModel {

    public final RecordRepository recordRepository;
    public final StatsRepository sunRepository;
    public YearMonth currentMonth;

    public final MutableLiveData monthState;
    public final MutableLiveData reportState;
    public final MutableLiveData sunState;

    public final Habit  habit;
    public final YearlyRecord emptyRecord;

    public final ArrayList records;
    public final int color;

    public YearlyViewModel(RecordRepository recordRepository, StatsRepository sunRepository, SavedStateHandle state, Application application) {
        Intrinsics.checkNotNullParameter(recordRepository, "recordRepository");
        Intrinsics.checkNotNullParameter(sunRepository, "sunRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.recordRepository = recordRepository;
        this.sunRepository = sunRepository;
        // The year of this month drives both the leap-year check below and the date range that
        // loadYear loads.
        currentMonth = YearMonth.now();
        // Capacity 372 matches the 31 × 12 cells added below, so the list never has to grow.
        this.records = new ArrayList(372);
        this.monthState = new MutableLiveData(this.currentMonth);
        Object object = state.get("habitInfo");
        // Construction fails if the saved state holds no habitInfo entry.
        Intrinsics.checkNotNull(object);
        this.habit = (com.prilevex.international.shineday.model.entity.Habit) object;
        this.reportState = new MutableLiveData(new YearlyReport(0, 0, 0, 0, 15, null));
        this.sunState = new MutableLiveData(CollectionsKt.emptyList());
        this.color = ContextCompat.getColor(application, R.color.calendar_date_disable_back_color);
        // Cells for dates that do not exist share this one record, which has colour 0 instead of
        // the disabled-date colour.
        this.emptyRecord = new YearlyRecord(false, 0, 1, null);
        // One cell per (day, month): 31 rows of 12 months
        int index = 0;
        for (int count = 372; index < count; ++index) {
            this.records.add(new YearlyRecord(false, this.color, 1, null));
        }
        // Blank out the cells of dates that do not exist (index = (day - 1) * 12 + (month - 1))
        if (!this.currentMonth.isLeapYear()) {
            // 337 = 28 * 12 + 1 is February 29, which is blanked only when the current year is not
            // a leap year.
            this.records.set(337, emptyRecord);
        }
        // 349 and 361 are February 30 and 31. 363, 365, 368 and 370 are the 31st of April, June,
        // September and November.
        this.records.set(349, emptyRecord);
        this.records.set(361, emptyRecord);
        this.records.set(363, emptyRecord);
        this.records.set(365, emptyRecord);
        this.records.set(368, emptyRecord);
        this.records.set(370, emptyRecord);
        // This runs last because the jobs receive this view model after its grid and states are
        // already set up.
        loadYear();
    }

    public final void loadYear() {
        LocalDate startDate = currentMonth.withMonth(1).atDay(1);
        // December always has 31 days, so atDay(31) cannot fail. The range is January 1 to
        // December 31 of currentMonth's year.
        LocalDate endDate = currentMonth.withMonth(12).atDay(31);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new YearlyStatsContinuation(this, startDate, endDate, null));
        // Both jobs are launched back to back with no wait between them, so neither may assume the
        // other has finished.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new YearlyRecordInitContinuation(this, startDate,
                endDate, null));
    }

}
