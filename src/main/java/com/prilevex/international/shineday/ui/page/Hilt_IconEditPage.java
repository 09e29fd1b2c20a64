/*
 * Gives IconEditPage, the type both onAttach overloads cast this to, a Hilt fragment component.
 * Attaching creates the context wrapper through initComponentContext. It then fetches the
 * component once, cast to IconEditComponent, with componentInjected preventing repeats.
 * generatedComponent lazily builds one FragmentComponentManager under componentLock, and
 * getContext and onGetLayoutInflater return wrappers made for this fragment.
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

import handlers.IconEditComponent;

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

public abstract class Hilt_IconEditPage extends BasePage implements GeneratedComponentManager {
   public boolean componentInjected = false;
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled as read on the first wrapper
    * build. It is false until then, which makes getContext return null if the superclass context
    * is also null.
    */
   public boolean contextCheckResult;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A fresh instance passes since componentContext is null. Reattaching it to a different
      // activity than the one behind its wrapper throws IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((IconEditComponent)this.generatedComponent()).getClass();
         ((IconEditPage)this).getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Unlike the Activity overload, this path makes no same-activity check before the wrapper is
      // built.
      this.initComponentContext();
      if (!this.componentInjected) {
         this.componentInjected = true;
         // Runs injection once; the component is only null-checked
         ((IconEditComponent)this.generatedComponent()).getClass();
         ((IconEditPage)this).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // The clone's context is a wrapper built from this fragment, so layouts inflated through it
      // resolve that wrapper.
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
      // Wraps the superclass default factory with this fragment via
      // ViewModelFactories.getFragmentFactory, and view models requested without a factory use the
      // result.
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read in the same guarded block as the wrapper, so the first value is kept for the life
         // of the instance.
         this.contextCheckResult = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextCheckResult) {
         // Example: before the first attach, the superclass context is null and the flag is false,
         // so this returns null. With the flag true after detach, the cached wrapper comes back.
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }
}
