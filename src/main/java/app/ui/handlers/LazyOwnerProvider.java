/*
 * Supplies one of the two values a ViewModel lookup needs from a lazily resolved owner: the
 * owner's ViewModelStore or its default CreationExtras. The id fixed at construction decides which
 * one invoke returns. The owner is read through Lazy.getValue inside invoke, so building the
 * provider does not force it.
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

public final class LazyOwnerProvider extends Lambda implements Function0 {
   /**
    * Selects the result. Ids 0, 2, 4, 6, 8, 10 and 12 return the ViewModelStore. Ids 1, 3, 5, 7, 9
    * and 11, and any id outside 0..12 including negatives, return CreationExtras; for example id
    * 13 falls to default and yields extras.
    */
   public final int id;
   /**
    * Must resolve to a ViewModelStoreOwner; another type fails with ClassCastException at the
    * casts in invoke. Once initialised, a Lazy keeps returning the same value, so repeated invokes
    * see the same owner.
    */
   public final Lazy owner;

   public LazyOwnerProvider(Lazy owner, int id) {
      // Arity 0 for the Kotlin Lambda base, matching Function0.
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object extras;
      ViewModelStore store;
      CreationExtras result;
      ViewModelStoreOwner storeOwner;
      HasDefaultViewModelProviderFactory defaultsOwner;
      switch (this.id) {
         case 0:
            store = ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
            // Throws at once if the owner returns a null store, instead of handing null on to the
            // ViewModel lookup. The label string is only the text of the error message.
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
         case 1:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            // Owners that do not implement HasDefaultViewModelProviderFactory have no default
            // extras, so they take the Empty path below.
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               extras = defaultsOwner.getDefaultViewModelCreationExtras();
            } else {
               extras = null;
            }

            // A null from getDefaultViewModelCreationExtras is also mapped to
            // CreationExtras.Empty, so this branch never returns null.
            return extras == null ? CreationExtras.Empty.INSTANCE : (CreationExtras)extras;
         case 2:
            store = ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
         case 3:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               extras = defaultsOwner.getDefaultViewModelCreationExtras();
            } else {
               extras = null;
            }

            return extras == null ? CreationExtras.Empty.INSTANCE : (CreationExtras)extras;
         case 4:
            store = ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
         case 5:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               extras = defaultsOwner.getDefaultViewModelCreationExtras();
            } else {
               extras = null;
            }

            return extras == null ? CreationExtras.Empty.INSTANCE : (CreationExtras)extras;
         case 6:
            store = ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
         case 7:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               extras = defaultsOwner.getDefaultViewModelCreationExtras();
            } else {
               extras = null;
            }

            return extras == null ? CreationExtras.Empty.INSTANCE : (CreationExtras)extras;
         case 8:
            store = ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
         case 9:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               extras = defaultsOwner.getDefaultViewModelCreationExtras();
            } else {
               extras = null;
            }

            return extras == null ? CreationExtras.Empty.INSTANCE : (CreationExtras)extras;
         case 10:
            store = ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
         case 11:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               extras = defaultsOwner.getDefaultViewModelCreationExtras();
            } else {
               extras = null;
            }

            return extras == null ? CreationExtras.Empty.INSTANCE : (CreationExtras)extras;
         case 12:
            store = ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
         default:
            // Same lookup as the odd cases, written with a separate result variable, and it
            // behaves identically.
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               extras = defaultsOwner.getDefaultViewModelCreationExtras();
            } else {
               extras = null;
            }

            if (extras == null) {
               result = CreationExtras.Empty.INSTANCE;
            } else {
               result = (CreationExtras)extras;
            }

            return result;
      }
   }
}
