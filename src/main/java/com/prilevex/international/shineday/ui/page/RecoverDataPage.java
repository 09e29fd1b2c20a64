/*
 * Shows a screen with a record list, a progress indicator and a toolbar, and starts a background
 * job as soon as the view exists. The constructor sets up lazies for the toolbar's NavController
 * and for a RecoverDataViewModel, and neither is built until first read. onCreateView checks each
 * required child and keeps them in a binding; getBinding hands it out only while the view is
 * alive, and onDestroyView drops it. onViewCreated connects the toolbar to navigation, shows the
 * progress indicator, then launches RecoverDataObserver on the IO dispatcher in the view's
 * lifecycle scope.
 */
package com.prilevex.international.shineday.ui.page;


import app.init.PageInitializer;



import app.billing.TaskDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.ViewModelOwnerLambda;


import app.ui.handlers.PageOwnerLambda;
import app.ui.handlers.ViewModelSupplier;
import app.ui.handlers.RecoverDataObserver;

import com.prilevex.international.shineday.viewmodel.RecoverDataViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.support.BillingLogger;
import app.holders.FirebaseInstanceHolder;
import app.lazy.Lazy;
import app.lazy.LazyImpl;
import app.billing.RequestState;
import app.binding.ViewBindingFinder;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import app.runtime.Intrinsics;
import app.runtime.Reflection;
import app.coroutines.CoroutineBuilders;
import app.coroutines.DispatcherHolder;
import app.events.EventChannel;
*/

public final class RecoverDataPage extends Hilt_RecoverDataPage {
    /**
     * Its value is cast to NavController in onViewCreated, so PageInitializer must yield one.
     */
    public final Lazy toolbarMenu;
    /**
     * Read through getViewModel, which returns the typed RecoverDataViewModel.
     */
    private final Lazy viewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView; use getBinding, which throws instead of
     * returning null.
     */
    public TaskDao binding;

    public RecoverDataPage() {
        this.toolbarMenu = LazyKt.lazy(new PageInitializer(this, 21));
        final PageOwnerLambda ownerProducer = new PageOwnerLambda(4, this);
        // Unsynchronized lazy, meant for single-threaded reads.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, 27));
        // Arguments follow createViewModelLazy's order: class, store producer, creation-extras
        // producer, factory producer, with all three producers built on the same owner lazy.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RecoverDataViewModel.class),
                new ViewModelSupplier(lazy, 22),
                new ViewModelSupplier(lazy, 23),
                new FragmentFactoryLambda(this, lazy, 26));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131427413, container, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // child that is missing.
        int id = 2131231009;
        RecyclerView record_list = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231009);
        if (record_list != null) {
            id = 2131231475;
            CircularProgressIndicator task_progress = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, 2131231475);
            if (task_progress != null) {
                id = 2131231695;
                // Required but not stored in the binding.
                if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231695) != null) {
                    id = 2131231704;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704);
                    if (toolbar != null) {
                        // Reached only when all four lookups succeeded.
                        this.binding = new TaskDao((ConstraintLayout) inflate, record_list, task_progress, toolbar);
                        ConstraintLayout root = (ConstraintLayout) getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Frees the destroyed views; getBinding throws until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // toolbarMenu is first evaluated here, after the view exists.
        NavigationUI.setupWithNavController(toolbar, (NavController) toolbarMenu.getValue());

        ((CircularProgressIndicator) getBinding().progressIndicator).show();
        // The view owner's lifecycleScope cancels this job when the view is destroyed. The block
        // starts on Dispatchers.IO, not the main thread, and the indicator is already shown before
        // it starts.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> new RecoverDataObserver(this).run(c));
    }

    /**
     * Throws IllegalStateException outside the window between onCreateView and onDestroyView.
     */
    public final TaskDao getBinding() {
        TaskDao binding = this.binding;
        if (binding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        } else {
            return binding;
        }
    }

    /** The view model the constructor's holder was built for. */
    public final RecoverDataViewModel getViewModel() {
        // The first call builds or fetches the view model through the lazy; later calls return the
        // same instance.
        return (RecoverDataViewModel) this.viewModel.getValue();
    }
}
