/*
 * Moves the yearly view one year back or forward when a navigation button is tapped: kind 0 goes
 * back and any other kind goes forward. Each tap replaces the view model's current month,
 * publishes it through monthState and then calls loadYear. The month part stays the same and only
 * the year changes.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.YearlyPage;
import com.prilevex.international.shineday.viewmodel.YearlyViewModel;

import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public final class YearNavigationListener implements View.OnClickListener {
    public final int kind;
    public final YearlyPage page;

    public YearNavigationListener(YearlyPage yearlyPage, int n) {
        this.kind = n;
        this.page = yearlyPage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                YearlyPage yearlyPage = this.page;
                Intrinsics.checkNotNullParameter(yearlyPage, "this$0");
                YearlyViewModel yearlyViewModel = (YearlyViewModel) yearlyPage.viewModelLazy.getValue();
                YearMonth currentYearMonth = yearlyViewModel.currentMonth;
                // Throws if the view model has no current month, before anything is changed.
                Intrinsics.checkNotNullExpressionValue(currentYearMonth, "currentYearMonth");
                // minusYears throws DateTimeException if the result falls outside the supported
                // year range.
                YearMonth month = currentYearMonth.minusYears(1L);
                Intrinsics.checkNotNullExpressionValue(month, "it.minusYears(1)");
                // The field is assigned before the state update and before loadYear, so all three
                // steps use the same new month.
                yearlyViewModel.currentMonth = month;
                yearlyViewModel.monthState.setValue(month);
                yearlyViewModel.loadYear();
                return;
            }
            default: {
                YearlyPage yearlyPage = this.page;
                Intrinsics.checkNotNullParameter(yearlyPage, "this$0");
                YearlyViewModel yearlyViewModel = (YearlyViewModel) yearlyPage.viewModelLazy.getValue();
                YearMonth currentYearMonth = yearlyViewModel.currentMonth;
                Intrinsics.checkNotNullExpressionValue(currentYearMonth, "currentYearMonth");
                // Same steps as kind 0 but with plusYears, which throws DateTimeException past the
                // supported year range.
                YearMonth month = currentYearMonth.plusYears(1L);
                Intrinsics.checkNotNullExpressionValue(month, "it.plusYears(1)");
                yearlyViewModel.currentMonth = month;
                yearlyViewModel.monthState.setValue(month);
                yearlyViewModel.loadYear();
                return;
            }
        }
    }
}
