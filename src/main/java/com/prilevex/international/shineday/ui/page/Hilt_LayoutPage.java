/*
 * Attaches a Hilt fragment component to LayoutPage, the type this is cast to in onAttach. Both
 * overloads build the wrapper through initComponentContext. They then fetch the component a single
 * time, cast to LayoutComponent, guarded by componentInjected. generatedComponent creates one
 * FragmentComponentManager lazily under componentLock, and getContext and onGetLayoutInflater give
 * out wrappers tied to this fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import handlers.LayoutComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import component.ComponentHolder;
import flags.ContextFixFlags;
import util.CursorQueryHelper;
*/

public abstract class Hilt_LayoutPage extends BasePage implements GeneratedComponentManager {
   /**
    * Set on the first injection and never reset, so every later onAttach of either overload skips
    * fetching the component.
    */
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextCheckResult;
   /**
    * Volatile, so the unlocked null check in generatedComponent sees a manager only after it is
    * fully constructed.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes while componentContext is null. Once a wrapper exists, an attach to an activity
      // other than its own throws IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         Object page = this;
         ((LayoutComponent)this.generatedComponent()).getClass();
         ((LayoutPage)page).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.componentInjected) {
         // Raised before the fetch, so a ClassCastException from the LayoutComponent cast happens
         // at most once per instance.
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         Object page = this;
         ((LayoutComponent)this.generatedComponent()).getClass();
         ((LayoutPage)page).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Inflated views receive a context wrapper created from this fragment instead of the
      // superclass inflater's context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The locked recheck makes sure threads racing past the first test create only one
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
         // Before the first attach, the superclass context is null and the flag is false, so this
         // returns null. After detach with the flag true, the cached wrapper is returned.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
