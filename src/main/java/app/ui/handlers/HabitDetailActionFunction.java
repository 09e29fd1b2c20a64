/*
 * A zero-argument Kotlin function object bound to a HabitDetailPage. Its kind field picks one of
 * four actions when invoke runs: read the habit from the page's navigation arguments, toggle the
 * page's archive state, find the page's NavController, or have the page's view model create
 * notification channels. Kind 2 is the one HabitDetailClickListener passes as its archive snackbar
 * action, so pressing that action calls toggleArchive again.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HabitDetailActionFunction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 returns the habit, 1 the NavController, 2 toggles archive,
     * and any other value creates notification channels.
     */
    public final int kind;
    public final HabitDetailPage page;

    public HabitDetailActionFunction(HabitDetailPage page, int kind) {
        // Arity 0 is passed to the Kotlin Lambda base to match Function0.
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The args object comes from sharedViewModelDelegate. A null habitInfo throws with
                // the message "args.habitInfo" instead of being returned.
                Habit habit = ((HabitDetailPageArgs) this.page.sharedViewModelDelegate.getValue()).getHabitInfo();
                Intrinsics.checkNotNullExpressionValue(habit, "args.habitInfo");
                return habit;
            }
            case 2:
                HabitDetailPage.toggleArchive(this.page);
                return Unit.INSTANCE;
            case 1:
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.page);
            // Covers kind 3 and every other unlisted value, negative ones included.
            default:
                this.page.getViewModel().createNotificationChannels();
                return Unit.INSTANCE;
        }
    }
}
