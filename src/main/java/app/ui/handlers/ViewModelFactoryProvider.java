/*
 * Resolves the ViewModelProvider.Factory for a lazily obtained owner: the owner's own default
 * factory when it has one, otherwise the fragment's default factory. Every id runs the same steps,
 * so the id does not change the result. The owner is read through Lazy.getValue in invoke, so
 * building the provider does not force it.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   /**
    * Stored and switched on, but cases 0 through 5 and default share one body, so any int gives
    * the same factory.
    */
   public final int id;
   /**
    * Fallback source of the factory. Fragment.getDefaultViewModelProviderFactory throws
    * IllegalStateException for a fragment not attached to a FragmentManager.
    */
   public final Fragment fragment;
   /**
    * Must resolve to a ViewModelStoreOwner; another type fails at the cast.
    */
   public final Lazy owner;

   public ViewModelFactoryProvider(Fragment fragment, Lazy owner, int id) {
      // Arity 0 for the Kotlin Lambda base, matching Function0.
      super(0);
      this.id = id;
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object storeOwner;
      ViewModelProvider.Factory factory;
      HasDefaultViewModelProviderFactory defaultsOwner;
      switch (this.id) {
         case 0:
            // When the owner is, for example, a Fragment, NavBackStackEntry or ComponentActivity,
            // which implement HasDefaultViewModelProviderFactory, that owner's own factory is
            // used.
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            // An owner without default support leaves defaultsOwner null, which goes straight to
            // the fragment fallback.
            if (defaultsOwner != null) {
               factory = defaultsOwner.getDefaultViewModelProviderFactory();
            } else {
               factory = null;
            }

            // Also covers an owner whose getDefaultViewModelProviderFactory returns null. So a
            // null can reach the check below only from the fragment.
            if (factory == null) {
               factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            // Throws if the fragment fallback also gives null; the long string is only the message
            // text.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
         case 1:
            // Lazy.getValue runs the lazy initializer on its first call only; later invokes reuse
            // that owner.
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               factory = defaultsOwner.getDefaultViewModelProviderFactory();
            } else {
               factory = null;
            }

            if (factory == null) {
               factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
         case 2:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               factory = defaultsOwner.getDefaultViewModelProviderFactory();
            } else {
               factory = null;
            }

            if (factory == null) {
               factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
         case 3:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               factory = defaultsOwner.getDefaultViewModelProviderFactory();
            } else {
               factory = null;
            }

            if (factory == null) {
               factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
         case 4:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               factory = defaultsOwner.getDefaultViewModelProviderFactory();
            } else {
               factory = null;
            }

            if (factory == null) {
               factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
         case 5:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               factory = defaultsOwner.getDefaultViewModelProviderFactory();
            } else {
               factory = null;
            }

            if (factory == null) {
               factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
         // Ids 6 and above, and negative ids, land here and behave exactly like case 0.
         default:
            storeOwner = (ViewModelStoreOwner)this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
               defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
               defaultsOwner = null;
            }

            if (defaultsOwner != null) {
               factory = defaultsOwner.getDefaultViewModelProviderFactory();
            } else {
               factory = null;
            }

            if (factory == null) {
               factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
      }
   }
}
