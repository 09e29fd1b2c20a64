/*
 * Provides GalleryPage, which onAttach casts this to, with a Hilt fragment component. On either
 * attach overload, initComponentContext builds the wrapper first. A one-time block guarded by
 * componentInjected then fetches the component cast to SettingsRepository. generatedComponent
 * builds a single FragmentComponentManager lazily under componentLock, and getContext and
 * onGetLayoutInflater give out wrappers made for this fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

/* Shrunk library names; the code below uses the real classes instead:
import component.ComponentHolder;
*/
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import handlers.SettingsRepository;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/* Shrunk library names; the code below uses the real classes instead:
import flags.ContextFixFlags;
*/
import dagger.hilt.android.flags.FragmentGetContextFix;

/* Shrunk library names; the code below uses the real classes instead:
import util.CursorQueryHelper;
*/
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GalleryPage extends BasePage implements GeneratedComponentManager {
   /**
    * Raised on the first injection and never cleared, so both the second onAttach overload and any
    * reattach find it true and skip.
    */
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextCheckResult;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // The check passes while no wrapper exists. Once one does, only the activity behind it may
      // attach again; any other throws IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         // Raising the flag first means a failed cast to SettingsRepository, which throws
         // ClassCastException, is not attempted on later attaches.
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((SettingsRepository)this.generatedComponent()).getClass();
         ((GalleryPage)this).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         Object page = this;
         ((SettingsRepository)this.generatedComponent()).getClass();
         ((GalleryPage)page).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // The clone carries a context wrapper built from this fragment, so inflated views resolve it
      // instead of the superclass inflater's context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      // Every call reaches the same manager, created at most once above, so callers share the
      // component it returns.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Taken together with the wrapper inside the null guard, so later calls never recompute
         // it.
         this.contextCheckResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextCheckResult) {
         // Before the first attach, both the superclass context and the flag default to null and
         // false, so this returns null rather than building a wrapper.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
