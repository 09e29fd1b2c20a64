/*
 * Gives WishEditDialog a Hilt component that is created once when first requested. It also
 * supplies a context wrapper used by getContext and by layout inflation, and a view model factory
 * wrapped by ViewModelFactories. Attach builds the wrapper through inject. The first attach also
 * fetches the WishEditComponent and casts this object to WishEditDialog.
 */
package com.prilevex.international.shineday.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dialogs.WishEditComponent;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
*/

public abstract class Hilt_WishEditDialog extends BaseDialog implements GeneratedComponentManager<Object> {
    /**
     * volatile, because generatedComponent reads it without the lock and must see the manager
     * assigned under it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built at the first attach and never replaced, so a non-null value means the dialog has
     * attached before.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records FragmentGetContextFix's disabled flag for getContext to use while detached.
     */
    public boolean recreated;
    /**
     * Lets the component step run once, however many onAttach calls reach it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: no lock once the manager exists, and only one manager even if
        // two threads see null at once.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All view models requested by this dialog are built by the factory that
        // ViewModelFactories returns around the superclass default.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach to another
        // activity throws IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to set on this dialog; only the types are checked.
            WishEditComponent component = (WishEditComponent) this.generatedComponent();
            WishEditDialog dialog = (WishEditDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) already calls onAttach(Activity) when an activity hosts the
        // dialog, so this block normally finds injected set.
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            WishEditComponent component = (WishEditComponent) this.generatedComponent();
            WishEditDialog dialog = (WishEditDialog) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the flag is set; then the wrapper from the
        // earlier attach comes back.
        if (super.getContext() == null && !this.recreated) {
            return null;
        } else {
            this.inject();
            return this.contextWrapper;
        }
    }

    public final void inject() {
        // Later calls find the wrapper and leave both fields as the first call set them.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.recreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog receive the fragment-bound wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
