/*
 * A zero-argument lambda that chooses a ViewModelProvider.Factory. It resolves the owner lazy and
 * takes that owner's default factory when it offers one, and otherwise the fragment's own.
 */
package delegates;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of a page's view-model lazy (kind 8: ExchangeRecordPage, 9: GalleryPage): the owner's default factory, else the
 * fragment's.
 */
public final class FactoryProducerLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public final int kind;

    public FactoryProducerLambda(Fragment fragment, Lazy owner, int kind) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // getValue may create the owner on its first call; later calls reuse that owner.
        Object storeOwner = this.owner.getValue();
        ViewModelProvider.Factory factory = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory() : null;
        // The fallback applies when the owner lacks HasDefaultViewModelProviderFactory or returns
        // no factory.
        return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
