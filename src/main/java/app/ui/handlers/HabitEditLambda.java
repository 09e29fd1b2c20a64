/*
 * Acts as a no-argument callback for the habit edit page, with behaviour picked by kind. Kind 0
 * returns the page's NavController; any other kind refreshes the page's view model and returns
 * Unit.
 */
package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.prilevex.international.shineday.ui.page.HabitEditPage;

public final class HabitEditLambda extends Lambda implements Function0 {
    public final int kind;
    public final HabitEditPage page;

    public HabitEditLambda(HabitEditPage habitEditPage, int kind) {
        super(0);
        this.kind = kind;
        this.page = habitEditPage;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        HabitEditPage habitEditPage = this.page;
        switch (kind) {
            case 0:
                // The controller is looked up from the fragment's navigation host each time this
                // runs.
                return FragmentKt.findNavController(habitEditPage);
            default:
                habitEditPage.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
