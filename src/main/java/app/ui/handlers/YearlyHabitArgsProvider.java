/*
 * Supplies lazy values for the yearly page: kind 0 returns the habit from the page's navigation
 * arguments, and any other kind returns the page's NavController.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.YearlyPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YearlyHabitArgsProvider extends Lambda implements Function0 {
    public final int kind;
    public final YearlyPage page;

    public YearlyHabitArgsProvider(YearlyPage yearlyPage, int n) {
        super(0);
        this.kind = n;
        this.page = yearlyPage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Habit habit = ((YearlyPageArgs) this.page.argsLazy.getValue()).getHabitInfo();
                // Throws if the arguments hold no habit, instead of returning null.
                Intrinsics.checkNotNullExpressionValue(habit, "args.habitInfo");
                return habit;
            }
            default:
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.page);
        }
    }
}
