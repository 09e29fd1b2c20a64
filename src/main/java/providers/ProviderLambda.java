package providers;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Looks up the page's NavController when first asked (kinds 15 to 17: ManageBlocksPage, MorePage, MyCardsPage). */
public final class ProviderLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ProviderLambda(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.fragment);
    }
}
