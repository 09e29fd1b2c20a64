/*
 * Looks up a page's NavController on demand, for a lazy property to call.
 */
package initializers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of a page's toolbar NavController (kind 11: ExchangeRecordPage, 12: FeedbacksPage, 13: GalleryPage).
 */
public final class InitializerLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public InitializerLambda(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // findNavController walks up from the fragment to its NavHostFragment. It throws
        // IllegalStateException if the page is not inside a navigation host.
        return NavHostFragment.findNavController(this.fragment);
    }
}
