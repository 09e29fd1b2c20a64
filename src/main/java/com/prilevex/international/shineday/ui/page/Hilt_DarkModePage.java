/*
 * Attaches a Hilt fragment component to DarkModePage, the type this is cast to during onAttach.
 * Either attach path builds the context wrapper through initComponentContext. It then fetches the
 * component once, cast to DarkModeComponent, with componentInjected preventing repeats.
 * generatedComponent builds its FragmentComponentManager lazily and under componentLock, and
 * getContext and onGetLayoutInflater return wrappers tied to this fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import handlers.DarkModeComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import component.ComponentHolder;
import flags.ContextFixFlags;
import util.CursorQueryHelper;
*/

public abstract class Hilt_DarkModePage extends BasePage implements GeneratedComponentManager {
   /**
    * Stays true for the life of the instance once either onAttach has run the injection block, so
    * attaching again does not repeat it.
    */
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextCheckResult;
   /**
    * Volatile, so the unlocked read in generatedComponent never sees a manager reference before
    * its construction is visible.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((DarkModeComponent)this.generatedComponent()).getClass();
         ((DarkModePage)this).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // This overload skips the same-activity check that the Activity overload makes, and goes
      // straight to building the wrapper.
      super.onAttach(context);
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         Object page = this;
         ((DarkModeComponent)this.generatedComponent()).getClass();
         ((DarkModePage)page).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Views inflated with the returned clone receive a context wrapper created from this
      // fragment, not the superclass inflater's context.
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
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Computed in the same guarded block as the wrapper, so it reflects only the first call
         // and is not refreshed on later attaches.
         this.contextCheckResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextCheckResult) {
         // With the superclass context null and the flag false, as before the first attach, this
         // returns null. With the flag true it falls through and returns the cached wrapper.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
