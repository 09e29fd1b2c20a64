package app.ui.handlers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner producer of a page's view models (kinds 3 to 6: PickHabitPage, RecoverDataPage,
 * RemindersPage, ReportPage): it returns the page itself.
 */
public final class PageOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment page;

    public PageOwnerLambda(int kind, Fragment page) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        return this.page;
    }
}
