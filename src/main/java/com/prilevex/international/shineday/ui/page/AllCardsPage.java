/*
 * Page that lists cards in a recycler view under a toolbar. onCreateView inflates the layout and
 * stores the recycler view and toolbar in a binding. onViewCreated ties the toolbar to a lazily
 * obtained NavController and adds spacing between items. It also observes the view model's cards
 * LiveData, handing each update to a handler built with this page. The binding exists only between
 * onCreateView and onDestroyView, and getBinding throws outside that window.
 */
package com.prilevex.international.shineday.ui.page;


/* Shrunk library names; the code below uses the real classes instead:
import styling.BillingLogger;
import factory.FirebaseInstanceHolder;
import deferred.HabitClickListener;
import deferred.RecordInsertionAdapter;
import bindings.ViewBindingFinder;
import channel.EventChannel;
*/
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import lambda.IndexedLambda;



import app.billing.DatabaseHolder;
import app.billing.RequestState;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import producer.LazyAccessor;
import producer.LazyProviderLambda;

import app.ui.handlers.AllCardsHandler;
import app.ui.handlers.ObserverFunctionWrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.prilevex.international.shineday.viewmodel.AllCardsViewModel;
import com.google.android.material.appbar.MaterialToolbar;


import decoration.ItemSpacingDecoration;

public final class AllCardsPage extends Hilt_AllCardsPage {
    /**
     * Resolved on first use in onViewCreated, where its value is cast to NavController.
     */
    public final Lazy toolbarStyle;

    public DatabaseHolder binding;

    public final Lazy viewModel;

    public AllCardsPage() {
        IndexedLambda toolbarInitializer = new IndexedLambda(this, 8);
        this.toolbarStyle = LazyKt.lazy(toolbarInitializer);
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(7, this);
        // LazyThreadSafetyMode.NONE adds no locking, so this owner lazy relies on being resolved
        // from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProviderLambda(ownerProducer, 4));
        // The view model is found or created only when viewModel is first read, in onViewCreated.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AllCardsViewModel.class), new LazyAccessor(owner, 6), new LazyAccessor(owner, 7), new FragmentFactoryLambda(this, owner, 3));
    }

    
    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131427388, container, false);
        // Id of the child currently looked up, reported when it is missing
        int missingId = 2131230908;
        // The recycler view is looked up first and the toolbar second. The first one that is
        // absent is the one reported.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131230908);
        if (recyclerView != null) {
            missingId = 2131231704;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704);
            if (toolbar != null) {
                // The trailing 4 is passed unchanged to the binding constructor.
                this.binding = new DatabaseHolder((ConstraintLayout) view, recyclerView, toolbar, 4);
                ConstraintLayout root = (ConstraintLayout) this.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // missingId names the first child that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    
    @Override 
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, getBinding throws until a new view is created.
        this.binding = null;
    }

    
    @Override 
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = (MaterialToolbar) this.getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // NavigationUI keeps the toolbar's title and up button in step with the controller's
        // current destination.
        NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarStyle.getValue());
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(this.requireContext());
        // The spacing is set in pixels from a dimension resource before the decoration is added,
        // so the first layout pass already uses it.
        decoration.includeEdge = false;
        decoration.spacing = this.requireContext().getResources().getDimensionPixelSize(2131099799);
        ((RecyclerView) this.getBinding().recyclerView).addItemDecoration(decoration);
        // Observing with the view lifecycle owner, not the fragment, detaches the observer when
        // the view is destroyed. Updates therefore never reach a cleared binding, and each new
        // view registers afresh.
        LiveData cards = ((AllCardsViewModel) this.viewModel.getValue()).cards;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        AllCardsHandler handler = new AllCardsHandler(this, 1);
        // The handler is wrapped so that it can be passed where an Observer is expected.
        cards.observe(owner, new ObserverFunctionWrapper(0, handler));
    }

    /**
     * Throws IllegalStateException when no view exists, that is before onCreateView or after
     * onDestroyView.
     */
    public final DatabaseHolder getBinding() {
        DatabaseHolder currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }
}
