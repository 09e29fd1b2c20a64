/*
 * Gives CardPage a Hilt fragment component, since both onAttach overloads cast this to CardPage.
 * Each attach builds a context wrapper through initComponentContext. A one-time block guarded by
 * componentInjected then fetches the component and casts it to TaskHost. generatedComponent
 * creates a single FragmentComponentManager under componentLock, and getContext and
 * onGetLayoutInflater pass out wrappers made for this fragment.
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

import handlers.TaskHost;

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

public abstract class Hilt_CardPage extends BasePage implements GeneratedComponentManager {
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled as read on the first
    * initComponentContext call. getContext consults it when the superclass context is gone, and it
    * stays false until that first call.
    */
   public boolean contextCheckResult;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Compares the activity behind the cached wrapper with the new one. Reattaching the same
      // instance to activity B after activity A throws IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         Object page = this;
         ((TaskHost)this.generatedComponent()).getClass();
         ((CardPage)page).getClass();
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
         ((TaskHost)this.generatedComponent()).getClass();
         ((CardPage)page).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // The clone swaps in a context wrapper built from this fragment, so views inflated through
      // it resolve that wrapper rather than the plain inflater context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The second null test under the lock keeps racing callers from each assigning a
            // manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes this fragment and the superclass default factory to
      // ViewModelFactories.getFragmentFactory. View models requested without an explicit factory
      // then go through what that call returns.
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
         // Example: if getContext is called before onAttach, the superclass context is null and
         // the flag is still false, so the caller gets null instead of a wrapper.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
