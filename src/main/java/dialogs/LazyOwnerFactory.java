/*
 * Supplies either the store or the creation extras of a view-model owner, first resolving that
 * owner through the shared Lazy.
 */
package dialogs;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Of a lazily resolved view-model owner: kinds 0 and 2 its ViewModelStore, other kinds its default CreationExtras. */
public final class LazyOwnerFactory extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public LazyOwnerFactory(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // Any other kind, such as 1 or 3, falls to the extras branch below.
        if (kind == 0 || kind == 2) {
            return storeOwner.getViewModelStore();
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
        // instead of extras.
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
