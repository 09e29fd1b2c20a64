/*
 * Each call to invoke asks NavHostFragment for the NavController of the fragment held here. It
 * must therefore run only once that fragment sits inside a navigation host. The kind is stored
 * alongside the fragment.
 */
package callbacks;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of a page's menuHolder (kinds 23, 24, 25): the page's NavController.
 */
public final class FragmentCallback extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentCallback(Fragment fragment, int kind) {
        // Passing zero declares the function's arity as no arguments, which matches Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.fragment);
    }
}
