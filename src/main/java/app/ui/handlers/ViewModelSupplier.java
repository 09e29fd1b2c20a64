/*
 * A zero-argument Kotlin function object that fetches a ViewModelStoreOwner from a Lazy on each
 * invoke. Depending on kind, it returns that owner's ViewModelStore or its default CreationExtras.
 * Kinds 0 through 28 are listed one by one. Any other value, negative ones included, falls to the
 * default branch and gets extras. The owner is read inside invoke rather than in the constructor,
 * so building this object never resolves the Lazy.
 */
package app.ui.handlers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    /**
     * The Lazy that yields the owner. Its value is cast to ViewModelStoreOwner in every branch, so
     * any other type throws ClassCastException when invoke runs.
     */
    public final Lazy ownerProvider;

    public ViewModelSupplier(Lazy ownerProvider, int kind) {
        // Arity 0 is passed to the Kotlin Lambda base to match Function0.
        super(0);
        this.kind = kind;
        this.ownerProvider = ownerProvider;
    }

    // Even kinds supply the owner's ViewModelStore, odd kinds its default CreationExtras.
    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 returns the owner's store itself, not a copy made here.
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                // A null store throws with "owner.viewModelStore" instead of being returned.
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 1 resolves the owner afresh rather than reusing anything from an earlier call.
            case 1: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                // Owners that do not implement HasDefaultViewModelProviderFactory skip the lookup,
                // leaving extras null.
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                // Both a missing factory and a factory returning null end in
                // CreationExtras.Empty.INSTANCE, so this branch never returns null.
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 2 takes the same store path as kind 0, including the null check.
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 3 takes the same extras path as kind 1, with the Empty fallback.
            case 3: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 4 returns the store, and a null store throws just as in kind 0.
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 5 returns extras, or Empty when the owner has no default factory.
            case 5: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 6 follows the store path of kind 0.
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 7 follows the extras path of kind 1.
            case 7: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 8 returns the owner's store.
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 9 returns the owner's default extras, or Empty.
            case 9: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 10 follows the store path.
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 11 follows the extras path with its Empty fallback.
            case 11: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 12 returns the store, checked for null.
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 13 returns extras, or Empty.
            case 13: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 14 follows the store path.
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 15 follows the extras path.
            case 15: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 16 returns the owner's store.
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 17 returns the owner's default extras, or Empty.
            case 17: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 18 follows the store path.
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 19 follows the extras path.
            case 19: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 20 returns the store, checked for null.
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 21 returns extras, or Empty.
            case 21: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 22 follows the store path.
            case 22: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 23 follows the extras path.
            case 23: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 24 returns the owner's store.
            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 25 returns the owner's default extras, or Empty.
            case 25: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 26 follows the store path.
            case 26: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Kind 27 follows the extras path.
            case 27: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
            // Kind 28 is the highest kind that returns a store.
            case 28: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.getValue();
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            // Serves 29 and above and every negative kind. For example, kind 30 and kind -1 both
            // get extras, even though 30 is even.
            default: {
                ViewModelStoreOwner provider = (ViewModelStoreOwner) ownerProvider.getValue();
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factory = provider instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) provider : null;
                if (factory != null) {
                    extras = factory.getDefaultViewModelCreationExtras();
                }
                // As in the numbered extras branches, a missing factory or null extras yields
                // CreationExtras.Empty.INSTANCE.
                return extras != null ? extras : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
