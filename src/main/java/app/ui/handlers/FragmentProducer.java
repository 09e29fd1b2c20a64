/*
 * Lazily supplies a fragment-derived value when invoked, chosen by the kind fixed at construction.
 */
package app.ui.handlers;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The yearly page's producers: kind 15 its navigation arguments, any other kind the page itself. */
public final class FragmentProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle == null) {
                    // Missing arguments fail with the fragment's description instead of handing a
                    // null bundle to the caller.
                    throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
                }
                return bundle;
            }
            default:
                // Every kind other than 15, for example 0, returns the held fragment unchanged.
                return this.fragment;
        }
    }
}
