/*
 * Hands a view-model provider either the owner's ViewModelStore or its default CreationExtras,
 * with the owner taken from a Lazy that is only read when invoke runs.
 */
package producer;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Even kinds yield the lazily resolved owner's ViewModelStore, odd kinds its default CreationExtras. */
public final class LazyAccessor extends Lambda implements Function0 {
    public final Lazy ownerProvider;
    public final int kind;

    public LazyAccessor(Lazy ownerProvider, int kind) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.getValue();
        // Kind 4 gives the store and kind 5 the extras; odd negative kinds such as -3 leave -1 and
        // also take the extras branch.
        if (this.kind % 2 == 0) {
            ViewModelStore store = owner.getViewModelStore();
            return store;
        }
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : null;
        // An owner without default extras, or one returning null, gets CreationExtras.Empty
        // instead of null.
        return extras != null ? extras : CreationExtras.Empty.INSTANCE;
    }
}
