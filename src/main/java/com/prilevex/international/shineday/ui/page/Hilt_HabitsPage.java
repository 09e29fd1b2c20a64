/*
 * Sets up a Hilt fragment component for HabitsPage, the type onAttach casts this to. Either attach
 * overload calls initComponentContext to create the wrapper. It then runs a
 * componentInjected-guarded block once that fetches the component cast to UiEventMarker.
 * generatedComponent builds a single FragmentComponentManager lazily under componentLock, and
 * getContext and onGetLayoutInflater serve wrappers tied to this fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.UiEventMarker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import component.ComponentHolder;
import flags.ContextFixFlags;
import util.CursorQueryHelper;
*/

public abstract class Hilt_HabitsPage extends BasePage implements GeneratedComponentManager {
   /**
    * Raised by the first injection of either onAttach overload and never cleared, so repeated
    * attaches leave the component untouched.
    */
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextCheckResult;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Only an attach to the activity found behind the existing wrapper passes once a wrapper
      // exists. A move from activity A to activity B throws IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         // The flag is raised ahead of the cast, so a failed UiEventMarker cast throws
         // ClassCastException once and is not retried.
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((UiEventMarker)this.generatedComponent()).getClass();
         ((HabitsPage)this).getClass();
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
         ((UiEventMarker)this.generatedComponent()).getClass();
         ((HabitsPage)page).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the clone get a context wrapper created from this fragment.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Rechecked under componentLock so that concurrent first calls end up with one shared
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
      // Routes the superclass default factory and this fragment through
      // ViewModelFactories.getFragmentFactory, which determines default view model creation.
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
         // Example: before any attach, the superclass context is null and the flag is still false,
         // so this returns null. With the flag true after detach, the cached wrapper is returned
         // instead.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
