/*
 * Archive page with a toolbar and a recycler view. onCreateView inflates the layout, checks the
 * required children and stores the root, list and toolbar in a binding. onViewCreated ties the
 * toolbar to a lazily obtained NavController. It then launches a coroutine in the view's lifecycle
 * scope that runs an ArchiveCollector built with this page. Because that scope ends with the view
 * lifecycle, each new view starts its own collector. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.ui.NavigationUI;

import lambda.IndexedLambda;

import kotlin.LazyKt;

import kotlin.Lazy;


import bindings.ColorItemBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import producer.LazyAccessor;
import producer.LazyProviderLambda;

import app.ui.handlers.ArchiveCollector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.prilevex.international.shineday.viewmodel.ArchiveViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import styling.BillingLogger;
import factory.FirebaseInstanceHolder;
import deferred.HabitClickListener;
import deferred.RecordInsertionAdapter;
import app.billing.RequestState;
import bindings.ViewBindingFinder;
import coroutines.CoroutineBuilders;
import channel.EventChannel;
*/

public final class ArchivePage extends Hilt_ArchivePage {
    /**
     * Typed as Lazy<NavController>, yet onViewCreated still casts the value. It is resolved on
     * first access.
     */
    public final Lazy<NavController> toolbarStyle;

    public ColorItemBinding binding;

    private final Lazy viewModel;

    public ArchivePage() {
        IndexedLambda toolbarInitializer = new IndexedLambda(this, 9);
        this.toolbarStyle = LazyKt.lazy(toolbarInitializer);
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(8, this);
        // This owner lazy has no locking, so it must be resolved from a single thread. The same
        // owner feeds the store accessor, the extras accessor and the factory lambda below.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProviderLambda(ownerProducer, 5));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ArchiveViewModel.class), new LazyAccessor(owner, 8), new LazyAccessor(owner, 9), new FragmentFactoryLambda(this, owner, 4));
    }

    
    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131427389, container, false);
        // Id of the child currently looked up, reported when it is missing
        int missingId = 2131231131;
        // This text view is only checked for presence and is not kept in the binding.
        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231131) != null) {
            missingId = 2131231192;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231192);
            if (recyclerView != null) {
                missingId = 2131231704;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The binding is built straight from the inflated root, so root is non-null
                    // when it is returned.
                    this.binding = new ColorItemBinding(root, recyclerView, toolbar);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // missingId names the first child lookup that returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    
    @Override 
    public final void onDestroyView() {
        super.onDestroyView();
        // Once cleared, onViewCreated's null check throws until a new view is created.
        this.binding = null;
    }

    
    @Override 
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The field is read directly, not through a getter, and a null binding gives the same
        // IllegalStateException message the other pages use.
        ColorItemBinding currentBinding = this.binding;
        if (currentBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        MaterialToolbar toolbar = (MaterialToolbar) currentBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarStyle.getValue());
        // The lambda ignores its scope argument and passes only the continuation to
        // ArchiveCollector.run. The coroutine starts at once on the lifecycle scope and is
        // cancelled when the view lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ArchiveCollector(this).run(c));
    }

    /**
     * The first call resolves the lazy view model, and later calls return the same instance.
     */
    public final ArchiveViewModel getViewModel() {
        return (ArchiveViewModel) this.viewModel.getValue();
    }
}
