/*
 * Updates the yearly page's header and totals when observed values arrive, with the kind fixed at
 * construction. Kind 0 takes a YearMonth and shows only its year. Any other kind takes a yearly
 * report and writes its success, failed, check and sun-point counts into four text views. Each
 * value is converted with String.valueOf, so numbers appear without grouping or other formatting.
 */
package app.ui.handlers;

import app.databinding.YearlyBinding;

import com.prilevex.international.shineday.model.vo.YearlyReport;
import com.prilevex.international.shineday.ui.page.YearlyPage;
import com.google.android.material.textview.MaterialTextView;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearlyPageObserver extends Lambda implements Function1 {
    public final int kind;
    public final YearlyPage page;

    public YearlyPageObserver(YearlyPage yearlyPage, int n) {
        super(1);
        this.kind = n;
        this.page = yearlyPage;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                YearMonth yearMonth = (YearMonth) object;
                YearlyBinding binding = this.page.getBinding();
                // Only the year is shown; the month part of the value is ignored.
                String year = String.valueOf(yearMonth.getYear());
                ((MaterialTextView) binding.yearText).setText(year);
                return Unit.INSTANCE;
            }
            default: {
                YearlyReport yearlyReport = (YearlyReport) object;
                YearlyPage yearlyPage = this.page;
                YearlyBinding binding = yearlyPage.getBinding();
                // Each count is read from the report and written to its own view, and the binding
                // is fetched again for each view.
                String successCount = String.valueOf(yearlyReport.getSuccessCount());
                ((MaterialTextView) binding.successCount).setText(successCount);
                YearlyBinding binding2 = yearlyPage.getBinding();
                String failedCount = String.valueOf(yearlyReport.getFailedCount());
                ((MaterialTextView) binding2.failedCount).setText(failedCount);
                YearlyBinding binding3 = yearlyPage.getBinding();
                String checkCount = String.valueOf(yearlyReport.getCheckCount());
                ((MaterialTextView) binding3.checkCount).setText(checkCount);
                YearlyBinding binding4 = yearlyPage.getBinding();
                String sunPoints = String.valueOf(yearlyReport.getSunPoints());
                ((MaterialTextView) binding4.sunPoints).setText(sunPoints);
                return Unit.INSTANCE;
            }
        }
    }
}
