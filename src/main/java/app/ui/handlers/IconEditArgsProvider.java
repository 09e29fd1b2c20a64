/*
 * Supplies a value on demand for the icon edit page. Kind 0 returns the habit info from the page's
 * shared view model and throws if it is null. Any other kind returns the NavController found for
 * the page.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.IconEditPage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconEditArgsProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final IconEditPage page;

    public IconEditArgsProvider(final IconEditPage page, final int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final var info = page.sharedViewModel.getValue()
                        .getHabitInfo();
                // The check throws with the label args.habitInfo when the view model holds no
                // habit info.
                Intrinsics.checkNotNullExpressionValue(info, "args.habitInfo");
                return info;
            }
            default: {
                // Looked up on each call, so it depends on the page being attached to a navigation
                // host at that moment.
                return androidx.navigation.fragment.NavHostFragment.findNavController(page);
            }
        }
    }
}
