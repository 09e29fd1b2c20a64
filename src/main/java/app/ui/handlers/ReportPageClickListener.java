/*
 * Click handler for the report page. Kinds 0 and 1 switch the report period, kind 2 moves the date
 * window one period back, and any other kind moves it one period forward. A move updates startDate
 * and endDate on the view model, publishes both through their flows, and then calls loadReport for
 * the new window.
 */
package app.ui.handlers;

import android.view.View;

import app.viewmodel.jobs.PeriodType;

import com.prilevex.international.shineday.ui.page.ReportPage;
import com.prilevex.international.shineday.viewmodel.ReportViewModel;

import java.time.LocalDate;

public final class ReportPageClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportPage page;

    public ReportPageClickListener(ReportPage reportPage, int kind) {
        this.kind = kind;
        this.page = reportPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ReportPage page = this.page;
        switch (kind) {
            case 0:
                page.getViewModel().setReportType(PeriodType.WEEKLY);
                return;
            case 1:
                page.getViewModel().setReportType(PeriodType.MONTHLY);
                return;
            case 2:
                // Move the report window one period back
                ReportViewModel viewModel = page.getViewModel();
                LocalDate previousStart = viewModel.startDate;
                PeriodType weekly = PeriodType.WEEKLY;
                // For monthly reports the end is worked out again from the new start instead of
                // being shifted. A window starting on day 1 therefore ends on the new month's last
                // day, such as day 28 or 29 for February.
                viewModel.startDate = viewModel.reportType == weekly ? previousStart.minusDays(7L) : previousStart.minusMonths(1L);
                viewModel.startDateFlow.setValue(viewModel.startDate);
                viewModel.endDate = viewModel.reportType == weekly ? viewModel.endDate.minusDays(7L) : viewModel.startDate.withDayOfMonth(viewModel.startDate.lengthOfMonth());
                viewModel.endDateFlow.setValue(viewModel.endDate);
                viewModel.loadReport();
                return;
            default:
                // Move the report window one period forward
                ReportViewModel viewModel2 = page.getViewModel();
                LocalDate currentStart = viewModel2.startDate;
                PeriodType weekly2 = PeriodType.WEEKLY;
                // A start on day 31 moved one month forward into a 30-day month lands on day 30,
                // because plusMonths clamps to the month's length, and the end is then that
                // month's last day.
                viewModel2.startDate = viewModel2.reportType == weekly2 ? currentStart.plusDays(7L) : currentStart.plusMonths(1L);
                viewModel2.startDateFlow.setValue(viewModel2.startDate);
                viewModel2.endDate = viewModel2.reportType == weekly2 ? viewModel2.endDate.plusDays(7L) : viewModel2.startDate.withDayOfMonth(viewModel2.startDate.lengthOfMonth());
                viewModel2.endDateFlow.setValue(viewModel2.endDate);
                viewModel2.loadReport();
                return;
        }
    }
}
