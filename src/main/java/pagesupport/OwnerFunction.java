package pagesupport;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Producer of a page's view-model owner (the page itself); kind 10 gives the page's arguments instead. */
public final class OwnerFunction extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public OwnerFunction(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return kind == 10 ? fragment.requireArguments() : fragment;
    }
}
