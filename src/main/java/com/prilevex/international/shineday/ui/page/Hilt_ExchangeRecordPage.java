/*
 * Hooks a Hilt fragment component into ExchangeRecordPage, the type both onAttach paths cast this
 * to. Attaching builds the wrapper through initComponentContext. A block guarded by
 * componentInjected then fetches the component and casts it to WishHolder, a single time.
 * generatedComponent creates one FragmentComponentManager lazily under componentLock, and
 * getContext and onGetLayoutInflater serve wrappers built for this fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import handlers.WishHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import component.ComponentHolder;
import flags.ContextFixFlags;
import util.CursorQueryHelper;
*/

public abstract class Hilt_ExchangeRecordPage extends BasePage implements GeneratedComponentManager {
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Caches FragmentGetContextFix.isFragmentGetContextFixDisabled from the first
    * initComponentContext call. While it is false, getContext returns null whenever the superclass
    * context is null.
    */
   public boolean contextCheckResult;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Rejects a second attach to a different activity. For example, a wrapper created under
      // activity A makes an attach to activity B throw IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((WishHolder)this.generatedComponent()).getClass();
         ((ExchangeRecordPage)this).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // No same-activity check here; the Context overload only builds the wrapper and runs
      // injection once.
      super.onAttach(context);
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         Object page = this;
         ((WishHolder)this.generatedComponent()).getClass();
         ((ExchangeRecordPage)page).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Cloning with a wrapper from this fragment means any view inflated through the result sees
      // that wrapper as its context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The repeat check inside the synchronized block ensures two threads racing past the
            // first check build only one manager.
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
         // Example: before any attach, the superclass context is null and the flag has its default
         // false, so this returns null. After detach with the flag true, the still-cached wrapper
         // comes back.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
