/*
 * No-argument callback for the reminders page. Kind 0 returns the page's NavController; any other
 * kind hides the tips layout and then refreshes the view model.
 */
package app.ui.handlers;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilevex.international.shineday.ui.page.RemindersPage;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemindersPageLambda extends Lambda implements Function0 {
    public final int kind;
    public final RemindersPage page;

    public RemindersPageLambda(RemindersPage remindersPage, int kind) {
        super(0);
        this.kind = kind;
        this.page = remindersPage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavHostFragment.findNavController(this.page);
            default:
                // Visibility 8 is View.GONE, so the tips layout also stops taking space in the
                // page.
                RemindersPage remindersPage = this.page;
                ((LinearLayoutCompat) remindersPage.getBinding().tipsLayout).setVisibility(8);
                remindersPage.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
