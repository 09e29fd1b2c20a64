/*
 * Equips HabitEditPage, which both onAttach overloads cast this to, with a Hilt fragment
 * component. Each attach builds the context wrapper with initComponentContext. It then fetches the
 * component once, cast to HabitEditComponent, as guarded by componentInjected. generatedComponent
 * creates a single FragmentComponentManager lazily under componentLock, and getContext and
 * onGetLayoutInflater hand out wrappers made for this fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import handlers.HabitEditComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import component.ComponentHolder;
import flags.ContextFixFlags;
import util.CursorQueryHelper;
*/

public abstract class Hilt_HabitEditPage extends BasePage implements GeneratedComponentManager {
   /**
    * Ensures the component is fetched and cast only on the first onAttach of either overload. The
    * flag stays true afterwards.
    */
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextCheckResult;
   /**
    * Volatile, so the unlocked check in generatedComponent reads a manager reference only together
    * with its completed construction.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes on a fresh instance because no wrapper exists yet. Later, an attach to an activity
      // other than the one behind the wrapper throws IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((HabitEditComponent)this.generatedComponent()).getClass();
         ((HabitEditPage)this).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.componentInjected) {
         // Because the flag is raised first, a ClassCastException from a component that is not a
         // HabitEditComponent is not retried on a later attach.
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((HabitEditComponent)this.generatedComponent()).getClass();
         ((HabitEditPage)this).getClass();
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
         // Set only inside the null guard together with the wrapper, so it keeps the value read on
         // the first call.
         this.contextCheckResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextCheckResult) {
         // Returns null only when the superclass context is null and the flag is false, as before
         // the first attach. Otherwise the wrapper is built if needed and returned.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
