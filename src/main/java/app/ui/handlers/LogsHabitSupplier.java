/*
 * A zero-argument Kotlin function object bound to a LogsPage. Kind 0 yields the habit from the
 * page's navigation arguments, and any other kind yields the page's NavController.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.LogsPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogsHabitSupplier extends Lambda implements Function0 {
    public final int kind;
    public final LogsPage page;

    public LogsHabitSupplier(LogsPage page, int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The args object is obtained through sharedViewModel.getValue. A null habitInfo
                // throws with "args.habitInfo" rather than being returned.
                Habit habit = ((LogsPageArgs) this.page.sharedViewModel.getValue()).getHabitInfo();
                Intrinsics.checkNotNullExpressionValue(habit, "args.habitInfo");
                return habit;
            default:
                // Kind 1 and every other value other than 0 land here.
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.page);
        }
    }
}
