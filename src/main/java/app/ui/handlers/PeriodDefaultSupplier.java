/*
 * A zero-argument Kotlin function object for a PeriodEditPage. Kind 0 returns the page's
 * NavController. Any other kind builds a new Period from the view model's periodInfo, or from
 * fixed values when there is none.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.vo.PeriodListItemInfo;
import com.prilevex.international.shineday.ui.page.PeriodEditPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class PeriodDefaultSupplier extends Lambda implements Function0 {
    public final int kind;
    public final PeriodEditPage page;

    public PeriodDefaultSupplier(PeriodEditPage page, int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return NavHostFragment.findNavController(page);
            default: {
                // periodInfo is read on each invoke, so the result follows the view model's
                // current value.
                PeriodListItemInfo info = page.getViewModel().periodInfo;
                if (info == null) {
                    // With no periodInfo, the five-argument constructor gets null, an empty name,
                    // 0, 5 and null.
                    return new Period(null, "", 0, 5, null);
                } else {
                    // Only id, name and order are copied from periodInfo, through the
                    // three-argument constructor. Each call returns a distinct Period.
                    Period source = new Period(info.getId(), info.getName(), info.getOrder());
                    return source;
                }
            }
        }
    }
}
