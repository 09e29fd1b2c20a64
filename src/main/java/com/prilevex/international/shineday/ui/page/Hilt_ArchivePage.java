/*
 * Wires a Hilt fragment component into ArchivePage, the type that both onAttach overloads cast
 * this to. Each overload first builds the context wrapper through initComponentContext. It then
 * fetches the component and casts it to RecordDeletionAdapter, only once per instance, as guarded
 * by componentInjected. generatedComponent creates its FragmentComponentManager lazily under
 * componentLock, and getContext and onGetLayoutInflater hand out context wrappers built for this
 * fragment.
 */
package com.prilevex.international.shineday.ui.page;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import handlers.RecordDeletionAdapter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import component.ComponentHolder;
import flags.ContextFixFlags;
import util.CursorQueryHelper;
*/

public abstract class Hilt_ArchivePage extends BasePage implements GeneratedComponentManager {
   /**
    * Raised by whichever onAttach overload runs first and never cleared, so the other overload and
    * any later reattach of this instance skip the injection block.
    */
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextCheckResult;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // The first attach passes because componentContext is still null. A second attach to a
      // different activity, as happens to a retained instance, fails here with
      // IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         // The flag is raised before the component is fetched. If the cast to
         // RecordDeletionAdapter throws ClassCastException, the block is therefore not tried
         // again.
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((RecordDeletionAdapter)this.generatedComponent()).getClass();
         ((ArchivePage)this).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((RecordDeletionAdapter)this.generatedComponent()).getClass();
         ((ArchivePage)this).getClass();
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
            // Rechecked under the lock so that two threads which both saw null create only one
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
         // Before any attach, the superclass context is null and contextCheckResult is still
         // false, so this returns null. With the flag true, the else branch returns the wrapper
         // cached at attach even after detach.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
