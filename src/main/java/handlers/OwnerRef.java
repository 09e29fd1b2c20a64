package handlers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default owner producer of a page's view-model lazy (kinds 7, 8, 9, 13, 14): the page itself.
 */
public final class OwnerRef extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public OwnerRef(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
