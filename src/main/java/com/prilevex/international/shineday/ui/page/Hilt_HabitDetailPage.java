/*
 * Connects a Hilt fragment component to HabitDetailPage, the type this is cast to in onAttach.
 * Both attach overloads run initComponentContext for the wrapper. They then fetch the component
 * once, cast to ViewHolder, with componentInjected blocking repeats. generatedComponent lazily
 * creates its FragmentComponentManager under componentLock, and getContext and onGetLayoutInflater
 * return wrappers made for this fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import handlers.ViewHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import component.ComponentHolder;
import flags.ContextFixFlags;
import util.CursorQueryHelper;
*/

public abstract class Hilt_HabitDetailPage extends BasePage implements GeneratedComponentManager {
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled from the first wrapper build.
    * getContext uses it to choose between null and the cached wrapper once the superclass context
    * is null.
    */
   public boolean contextCheckResult;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // The first attach always passes, since componentContext is null then. Attaching the same
      // instance to a second, different activity throws IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         Object page = this;
         ((ViewHolder)this.generatedComponent()).getClass();
         ((HabitDetailPage)page).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.componentInjected) {
         // Raised before the fetch, so this block runs at most once per instance across both
         // overloads, even if the ViewHolder cast throws.
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         Object page = this;
         ((ViewHolder)this.generatedComponent()).getClass();
         ((HabitDetailPage)page).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Returns a clone whose context is a wrapper built from this fragment, so views inflated
      // through it see that wrapper.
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

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the superclass default factory and this fragment to
      // ViewModelFactories.getFragmentFactory, and default view model creation uses what comes
      // back.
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
         // Example: called before onAttach, the superclass context is null and the flag is still
         // false, so the result is null. With the flag true after detach, the cached wrapper is
         // returned.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
