/*
 * Handles one-argument events from the habits page, with the kind fixed at construction choosing
 * the meaning of the argument. Kind 0 takes a Period and sets it as the view model's current
 * period. Any other kind takes a habits-list row, takes the Habit from it and navigates to the
 * habit detail destination with it, using the NavController from the page's layoutDelegate. Both
 * branches return Unit.
 */
package app.ui.handlers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.navigation.HabitDetailArgs;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.ui.page.HabitsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.O_2;
import app.viewmodel.tasks.SetPeriodJob;
*/

public final class HabitsActionHandler extends Lambda implements Function1 {

    /**
     * 0 selects the period branch; every other value selects the habit branch.
     */
    public final int kind;
    public final HabitsPage page;

    public HabitsActionHandler(final HabitsPage page, final int kind) {
        super(1);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0: {
                final var period = (Period) value;
                // A null period throws here, before the view model is reached.
                Intrinsics.checkNotNullParameter(period, "period");
                final var viewModel = HabitsPage.viewModelOf(page);
                viewModel.currentPeriod.setValue(period);
                return Unit.INSTANCE;
            }
            default: {
                // The Habits list hands over the row (HabitsPageHabitInfo), not the habit itself.
                final Habit habit = ((com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo) value).getHabit();
                // A row whose habit is null throws here, before navigation starts.
                Intrinsics.checkNotNullParameter(habit, "habit");
                ((NavController) page.layoutDelegate.getValue()).navigate(new HabitDetailArgs(habit));
                return Unit.INSTANCE;
            }
        }
    }
}
