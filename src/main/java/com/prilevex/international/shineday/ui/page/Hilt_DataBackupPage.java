/*
 * Supplies DataBackupPage with a Hilt fragment component, since onAttach casts this to
 * DataBackupPage. Both attach overloads create the context wrapper with initComponentContext. They
 * then run a one-time block, guarded by componentInjected, that fetches the component cast to
 * DataBackupComponent. generatedComponent lazily builds a FragmentComponentManager under
 * componentLock, and getContext and onGetLayoutInflater expose wrappers built for this fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import handlers.DataBackupComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import component.ComponentHolder;
import flags.ContextFixFlags;
import util.CursorQueryHelper;
*/

public abstract class Hilt_DataBackupPage extends BasePage implements GeneratedComponentManager {
   /**
    * Guards the injection block so that only the first onAttach, of either overload, fetches and
    * casts the component. It is never reset.
    */
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextCheckResult;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A fresh instance passes because componentContext is null. After the wrapper exists,
      // attaching to any activity other than the one found behind it throws IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         // Raised before the cast, so a component that is not a DataBackupComponent throws
         // ClassCastException once and is not retried on later attaches.
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((DataBackupComponent)this.generatedComponent()).getClass();
         ((DataBackupPage)this).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((DataBackupComponent)this.generatedComponent()).getClass();
         ((DataBackupPage)this).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Only the thread that still finds null while holding componentLock creates the
            // manager, so concurrent first calls share one instance.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass default factory through ViewModelFactories.getFragmentFactory with
      // this fragment, and default view model lookups use the result.
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextCheckResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextCheckResult) {
         // Returns null only when the superclass context is null and the flag is false, for
         // example before the first attach. In every other case the cached or newly built wrapper
         // is returned.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
