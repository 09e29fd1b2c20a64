package com.prilevex.international.shineday.ui.page;

import toolkit.BillingLogger;

import initializers.PageInitializer;

import lazyfactory.FirebaseInstanceHolder;

import lazycore.Lazy;
import lazycore.LazyProperty;

import app.billing.DaoHolder;
import app.billing.RequestState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import androidx.recyclerview.widget.RecyclerView;

import jvminternal.Intrinsics;
import jvminternal.Reflection;

import pagesupport.OwnerFunction;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.LazyOwnerProvider;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.TaskListClickListener;
import app.ui.handlers.TaskListObserver;
import app.ui.handlers.TaskListObserver2;

import com.prilevex.international.shineday.viewmodel.TaskListViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import coroutines.CoroutineBuilders;

import events.EventChannel;

import colors.ContextColorHelper;

import viewfinder.ViewBindingFinder;

/**
 * List page. The binding is set in F, cleared in H, and guarded by getBinding, which throws
 * outside that window.
 */
public final class TaskListPage extends Hilt_TaskListPage {
    public final RequestState viewModel;
    public DaoHolder binding;
    public final LazyProperty menuProvider;

    public TaskListPage() {
        // The PageInitializer is only passed in here. Its value is first read in Q, when the
        // toolbar is set up.
        this.menuProvider = new LazyProperty(new PageInitializer(this, 26));
        // One owner lazy shared by the store, extras and factory producers
        Lazy ownerLazy = FirebaseInstanceHolder.createLazy(new ViewModelStoreProvider(new OwnerFunction(12, this), 4));
        this.viewModel = A_2.d(this, Reflection.a(TaskListViewModel.class),
                new LazyOwnerProvider(ownerLazy, 6),
                new LazyOwnerProvider(ownerLazy, 7),
                new ViewModelFactoryProvider(this, ownerLazy, 3));
    }

    @Override
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131427421, viewGroup, false);
        // missingId tracks the id being looked up, so the exception names the first absent view.
        // Keep each assignment next to its lookup.
        int missingId = 2131231139;
        MaterialButton leadingButton = (MaterialButton) ViewBindingFinder.findChildViewById(inflate, 2131231139);
        if (leadingButton != null) {
            missingId = 2131231239;
            // Only checked for presence. The layout must contain it, but it is not kept in the
            // binding. The same applies to the two presence-only checks further down.
            if (((ShapeableImageView) ViewBindingFinder.findChildViewById(inflate, 2131231239)) != null) {
                missingId = 2131231404;
                ShapeableImageView imageView = (ShapeableImageView) ViewBindingFinder.findChildViewById(inflate, 2131231404);
                if (imageView != null) {
                    missingId = 2131231451;
                    MaterialButton trailingButton = (MaterialButton) ViewBindingFinder.findChildViewById(inflate, 2131231451);
                    if (trailingButton != null) {
                        missingId = 2131231669;
                        RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findChildViewById(inflate, 2131231669);
                        if (recyclerView != null) {
                            missingId = 2131231693;
                            if (((ConstraintLayout) ViewBindingFinder.findChildViewById(inflate, 2131231693)) != null) {
                                missingId = 2131231694;
                                if (((MaterialTextView) ViewBindingFinder.findChildViewById(inflate, 2131231694)) != null) {
                                    missingId = 2131231704;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindingFinder.findChildViewById(inflate, 2131231704);
                                    if (materialToolbar != null) {
                                        // Built only after all eight lookups succeeded. It keeps
                                        // the root and five of those views.
                                        binding = new DaoHolder((ConstraintLayout) inflate, leadingButton, imageView,
                                                trailingButton, recyclerView, materialToolbar, 2);
                                        ConstraintLayout root = (ConstraintLayout) getBinding().root;
                                        Intrinsics.e(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void H() {
        this.J = true;
        // From here on, getBinding throws until F builds a new binding.
        this.binding = null;
    }

    @Override
    public final void Q(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.Q(view, bundle);
        MaterialToolbar materialToolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.e(materialToolbar, "binding.toolbar");
        BillingLogger.setupToolbar(materialToolbar, (EventChannel) this.menuProvider.getValue());
        ((ShapeableImageView) getBinding().imageView).setOnClickListener(new TaskListClickListener(this, 0));
        ((MaterialButton) getBinding().trailingButton).setOnClickListener(new TaskListClickListener(this, 1));
        ((MaterialButton) getBinding().leadingButton).setOnClickListener(new TaskListClickListener(this, 2));
        // Both colors are read once per Q call and passed to the observer as plain ints, so it
        // keeps the values from this moment.
        int color = ContextColorHelper.getColor(V(), 2131034957);
        int color2 = ContextColorHelper.getColor(V(), 2131034274);
        CoroutineBuilders.launch(O_2.g(u()), null, new TaskListObserver(this, color, color2, null), 3);
        CoroutineBuilders.launch(O_2.g(u()), null, new TaskListObserver2(this, null), 3);
    }


    /**
     * Valid only between F and H. Outside that window it throws IllegalStateException.
     */
    public final DaoHolder getBinding() {
        DaoHolder daoHolder = this.binding;
        if (daoHolder == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return daoHolder;
    }

    public final TaskListViewModel getViewModel() {
        // Casts to TaskListViewModel, the class given to A_2.d. A mismatch would fail here with
        // ClassCastException.
        return (TaskListViewModel) this.viewModel.getValue();
    }

}
