/*
 * Provides the dependency-injection setup that AllCardsPage inherits: a lazily created
 * FragmentComponentManager, a context wrapper used by getContext and by the layout inflater, and a
 * view model factory wrapped for Hilt. Attaching builds the wrapper and requests the component
 * once, guarded by the injected flag. Reattaching to a different activity fails the state check.
 */
package com.prilevex.international.shineday.ui.page;



/* Shrunk library names; the code below uses the real classes instead:
import N5.l_2;
import Z5.b_2;
import androidx.lifecycle.Y_2;
import pages.PageComponent;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import q1.a_2;
*/
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import component.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.ViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;





public abstract class Hilt_AllCardsPage extends BasePage implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_AllCardsPage() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameContext;
        // Passes when no wrapper exists yet or the wrapper's activity is this one; otherwise
        // checkState throws with the message below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        Preconditions.checkState(
                sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // The injected flag makes the component request happen only on the first attach, whichever
        // onAttach overload runs first.
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            AllCardsPage page = (AllCardsPage) this;
            ((FragmentComponentImpl) component).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            AllCardsPage page = (AllCardsPage) this;
            ((FragmentComponentImpl) component).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater get the component-aware wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile so another thread sees the fully
        // built manager, and the lock ensures only one is created.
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
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, and contextWrapperReady records a flag that Hilt's flags
        // helper reads from the same context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, both the platform context and the flag are unset, so null is returned.
        // After detach, if contextWrapperReady is true, the wrapper from attach is still returned
        // instead of null.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
