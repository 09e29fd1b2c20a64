/*
 * Serves as the my day page's one-argument callback for the calendar, and kind chooses the input.
 * Kind 0 receives a CalendarMonth and stores its YearMonth and a formatted label in the page's
 * MyDayViewModel. Any other kind receives a selected date, shows its year and formatted date on
 * the page, and starts a coroutine in the view model's scope that loads that day's records through
 * DayRecordsLoader.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MyDayPage;
import com.prilevex.international.shineday.viewmodel.MyDayViewModel;
import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDate;
import java.time.YearMonth;

/* Shrunk library names; the code below uses the real classes instead:
import a7.ItemListener;
import b7.Intrinsics;
import b7.Lambda;
import O5.MonthInfo;
import O0.DarkModePageBinding;
import O6.Unit;
*/
import binding.DarkModePageBinding;
import com.kizitonwose.calendar.core.CalendarMonth;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.jobs.DayRecordsLoader;
/* Shrunk library names; the code below uses the real classes instead:
import l7.CoroutineBuilders;
*/
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyDayPageLambda extends Lambda implements Function1 {
    public final int kind;
    public final MyDayPage page;

    public MyDayPageLambda(MyDayPage myDayPage, int kind) {
        super(1);
        this.kind = kind;
        this.page = myDayPage;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CalendarMonth monthInfo = (CalendarMonth) obj;
                Intrinsics.checkNotNullParameter(monthInfo, "monthInfo");
                MyDayViewModel viewModel = this.page.getViewModel();
                YearMonth currentMonth = monthInfo.getYearMonth();
                Intrinsics.checkNotNullParameter(currentMonth, "newValue");
                viewModel.month.setValue(currentMonth);
                // The label is derived from the YearMonth just stored, using the view model's own
                // formatter, so month and label are set together on each call.
                String formattedMonth = currentMonth.format(viewModel.monthFormatter);
                viewModel.monthLabel.setValue(formattedMonth);
                return Unit.INSTANCE;
            }
            default: {
                LocalDate localDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(localDate, "it");
                MyDayPage myDayPage = this.page;
                DarkModePageBinding darkModePageBinding = myDayPage.getBinding();
                // The year is shown as plain decimal text, separate from the date formatted with
                // the page's dateFormatter.
                String selectedYear = String.valueOf(localDate.getYear());
                ((MaterialTextView) darkModePageBinding.yearText).setText(selectedYear);
                DarkModePageBinding darkModePageBinding2 = myDayPage.getBinding();
                String formattedDate = localDate.format(myDayPage.dateFormatter);
                ((MaterialTextView) darkModePageBinding2.dateText).setText(formattedDate);
                MyDayViewModel viewModel = myDayPage.getViewModel();
                // launch returns at once and the load runs in the view model's scope, which
                // outlives this call; each selected date starts its own load.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new DayRecordsLoader(viewModel, localDate).load(c));
                return Unit.INSTANCE;
            }
        }
    }
}
