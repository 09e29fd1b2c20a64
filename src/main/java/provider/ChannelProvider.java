/*
 * Looks up the NavController of the held page each time invoke runs, through NavHostFragment,
 * which searches from the page up to its navigation host; kind does not change the result.
 */
package provider;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The nav controller of a page, for its toolbar (kinds 18 MyDayPage, 19 PeriodListPage).
 */
public final class ChannelProvider extends Lambda implements Function0 {
    public final Fragment page;
    public final int kind;

    public ChannelProvider(Fragment page, int kind) {
        super(0);
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.page);
    }
}
