/*
 * Gives LoginTypeDialog a lazily created Hilt component, a context wrapper for getContext and
 * inflation, and a view model factory wrapped by ViewModelFactories. On each attach, onAttach
 * first builds the wrapper through inject. On the first attach only, it then fetches the WishDao2
 * component and casts both it and this object to their expected types.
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

import dialogs.WishDao2;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
*/

public abstract class Hilt_LoginTypeDialog extends BaseDialog implements GeneratedComponentManager<Object> {
    /**
     * volatile pairs with the unlocked read in generatedComponent, so another thread sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays null until the first attach and is kept afterwards; the attach check below treats
     * non-null as an earlier attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * The getContext-fix flag that inject records; it decides what getContext returns once
     * detached.
     */
    public boolean recreated;
    /**
     * Stops the component step from running twice across the two onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check avoids the lock in the common case, and the
        // inner check keeps racing threads from creating two managers.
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
        // Wraps the superclass default factory; view models requested by this dialog are built by
        // what ViewModelFactories returns.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // A first attach has no wrapper and passes; attaching later to a different activity throws
        // IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to set on this dialog; only the types are checked.
            WishDao2 component = (WishDao2) this.generatedComponent();
            LoginTypeDialog dialog = (LoginTypeDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call normally reaches onAttach(Activity) first, so injected is usually
        // already true here.
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            WishDao2 component = (WishDao2) this.generatedComponent();
            LoginTypeDialog dialog = (LoginTypeDialog) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the flag is true; then it returns the wrapper
        // kept from the earlier attach.
        if (super.getContext() == null && !this.recreated) {
            return null;
        } else {
            this.inject();
            return this.contextWrapper;
        }
    }

    public final void inject() {
        // Only the first call has effect; the wrapper and flag from that call are kept.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.recreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment-bound wrapper as their context, the same one getContext
        // returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
