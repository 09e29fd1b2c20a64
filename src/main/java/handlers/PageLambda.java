package handlers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The viewModels() owner producer of PalettePage (kind 0), PeriodEditPage (1) and PeriodListPage (2):
 * every kind returns the page itself.
 */
public final class PageLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment page;

    public PageLambda(int kind, Fragment page) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        return this.page;
    }
}
