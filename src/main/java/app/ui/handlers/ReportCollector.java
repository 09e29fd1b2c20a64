/*
 * Flow collector for the report page, with kind choosing which emitted value it shows. Kind 0
 * receives the report list and installs a fresh adapter. Kind 1 writes the start date and any
 * other kind writes the end date, both formatted with the page's dateFormatter. Every branch
 * leaves the views alone while the page has no view.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ReportItemAdapter;
/* MembershipBinding here is ReportPage's (app.support), not MembershipPage's:
import app.ui.binding.MembershipBinding;
*/
import app.support.MembershipBinding;
import app.work.dispatch.UiCallback;

import com.prilevex.international.shineday.ui.page.ReportPage;
import com.prilevex.international.shineday.viewmodel.ReportViewModel;
import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReportCollector implements FlowCollector {
    public final int kind;
    public final ReportPage page;

    public ReportCollector(ReportPage reportPage, int kind) {
        this.kind = kind;
        this.page = reportPage;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ReportPage page = this.page;
        switch (kind) {
            case 0:
                List it = (List) object;
                // Only touch the views while the page's view exists
                if (page.getView() != null) {
                    // A new ReportItemAdapter is built for each emission, using the view model's
                    // reportType as it is at that moment, so each list is paired with the period
                    // type current when it arrived.
                    MembershipBinding binding = page.getBinding();
                    ReportViewModel viewModel = page.getViewModel();
                    ((RecyclerView) binding.reportList).setAdapter(new ReportItemAdapter(it, viewModel.reportType, new UiCallback(page, 12)));
                }
                break;
            case 1:
                // The start and end dates come from separate flows, so each text updates on its
                // own emission rather than both together.
                LocalDate date = (LocalDate) object;
                if (page.getView() != null) {
                    MembershipBinding membershipBinding = page.getBinding();
                    DateTimeFormatter dateTimeFormatter = page.dateFormatter;
                    ((MaterialTextView) membershipBinding.startDateText).setText(date.format(dateTimeFormatter));
                }
                break;
            default:
                LocalDate date2 = (LocalDate) object;
                if (page.getView() != null) {
                    MembershipBinding membershipBinding2 = page.getBinding();
                    DateTimeFormatter dateTimeFormatter2 = page.dateFormatter;
                    ((MaterialTextView) membershipBinding2.endDateText).setText(date2.format(dateTimeFormatter2));
                }
                break;
        }
        // Unit is returned directly without suspending, so collection goes on right after each
        // update.
        return unit;
    }
}
