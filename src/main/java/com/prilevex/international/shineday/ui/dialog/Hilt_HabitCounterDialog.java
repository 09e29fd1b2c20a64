/*
 * Gives HabitCounterDialog a fragment-scoped Hilt component that is created once on demand. It
 * also supplies a context wrapper that getContext returns and that layout inflation uses, and a
 * view model factory wrapped by ViewModelFactories. On attach, inject builds the wrapper first.
 * Then, only on the first pass, the component is fetched and it and this object are cast to their
 * expected types.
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

import dialogs.HabitCounterComponent;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
*/

public abstract class Hilt_HabitCounterDialog extends BaseDialog implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked null check in generatedComponent see a manager that another
     * thread published under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix's disabled flag; getContext uses it to decide whether to return
     * a wrapper while detached.
     */
    public boolean recreated;
    /**
     * Keeps the component step to one run, even though both onAttach overloads reach it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each creating one.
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
        // The default factory from the superclass is passed in, and what ViewModelFactories
        // returns replaces it for every view model this dialog requests.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // On the first attach contextWrapper is null, so the check passes; a later attach to a
        // different activity fails with IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to set on this dialog; only the types are checked.
            HabitCounterComponent component = (HabitCounterComponent) this.generatedComponent();
            HabitCounterDialog dialog = (HabitCounterDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // the guarded block normally runs there first and injected stops it here.
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            HabitCounterComponent component = (HabitCounterComponent) this.generatedComponent();
            HabitCounterDialog dialog = (HabitCounterDialog) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag from inject is true; in that case the
        // wrapper made at the earlier attach is returned.
        if (super.getContext() == null && !this.recreated) {
            return null;
        } else {
            this.inject();
            return this.contextWrapper;
        }
    }

    public final void inject() {
        // Runs only once; later calls keep the first wrapper and the first flag value.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.recreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater gives views inflated by this dialog the fragment-bound wrapper as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
