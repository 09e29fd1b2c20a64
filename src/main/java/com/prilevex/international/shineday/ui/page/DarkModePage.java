/*
 * Displays three selectable option rows with a toolbar. The layout is inflated into a
 * DarkModePageBinding, the toolbar is wired to a NavController, DarkModeLoader is started in the
 * view lifecycle scope, and each row gets a DarkModeClickListener. The view model comes from
 * createViewModelLazy and is resolved on first access. onCreateView must have set the binding
 * before getBinding is called.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.ui.NavigationUI;

import config.ToolbarConfigFactory;

import kotlin.LazyKt;

import layouts.DarkModePageBinding;

import kotlin.Lazy;

import app.billing.RequestState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import dialog.OwnerLazyFactory;
import dialog.OwnerStoreLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.DarkModeClickListener;
import app.ui.handlers.DarkModeLoader;

import com.prilevex.international.shineday.viewmodel.DarkModeViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import logging.BillingLogger;
import holders.FirebaseInstanceHolder;
import lazy.Lazy;
import lazy.LazyValue;
import androidx.lifecycle.O_2;
import intrinsics.Intrinsics;
import intrinsics.Reflection;
import coroutines.CoroutineBuilders;
import events.EventChannel;
import views.ViewBindingFinder;
*/

public final class DarkModePage extends Hilt_DarkModePage {

    /**
     * Set in onCreateView; getBinding throws while it is still null.
     */
    public DarkModePageBinding binding;
    /**
     * Lazy from createViewModelLazy; the DarkModeViewModel is created or fetched on the first
     * getValue, not in the constructor.
     */
    public final Lazy viewModel;
    /**
     * onViewCreated casts this value to NavController, so ToolbarConfigFactory with selector 10
     * must produce one.
     */
    public final Lazy toolbarConfig;

    public DarkModePage() {
        DarkModePage darkModePage = this;
        final FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(11, darkModePage);
        // The NONE mode takes no lock, so this lazy is meant for single-thread reads; the two
        // OwnerStoreLambda instances and FragmentFactoryLambda share it.
        Lazy parentFragmentViewModels = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLazyFactory(ownerProducer, 7));
        // createViewModelLazy takes the store producer, then the extras producer, then the factory
        // producer, so selector 12 supplies the store, selector 13 supplies the creation extras
        // and FragmentFactoryLambda supplies the factory.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(darkModePage, Reflection.getOrCreateKotlinClass(DarkModeViewModel.class), new OwnerStoreLambda(parentFragmentViewModels, 12), new OwnerStoreLambda(parentFragmentViewModels, 13), new FragmentFactoryLambda(darkModePage, parentFragmentViewModels, 6));
        this.toolbarConfig = LazyKt.lazy(new ToolbarConfigFactory(this, 10));
    }

    /**
     * Looks up each required child in a fixed order and throws on the first one missing; the text
     * views are only checked for presence and are not kept.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root;
        int id;
        String resourceName;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131427391, viewGroup, false);
        // i holds the id being looked up, so a missing view can be reported
        int i = 2131230822;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230822);
        if (constraintLayout != null) {
            i = 2131230823;
            ShapeableImageView checkIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131230823);
            if (checkIcon != null) {
                i = 2131230824;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131230824) != null) {
                    i = 2131230825;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230825);
                    if (constraintLayout2 != null) {
                        i = 2131230826;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131230826);
                        if (shapeableImageView2 != null) {
                            i = 2131230827;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131230827) != null) {
                                i = 2131231153;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231153);
                                if (constraintLayout3 != null) {
                                    i = 2131231154;
                                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231154);
                                    if (shapeableImageView3 != null) {
                                        i = 2131231155;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231155) != null) {
                                            i = 2131231704;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704);
                                            if (toolbar != null) {
                                                // Built only when every lookup succeeded; the
                                                // inflated root, the three row layouts, their three
                                                // images and the toolbar are stored.
                                                this.binding = new DarkModePageBinding((ConstraintLayout) view, constraintLayout, checkIcon, constraintLayout2, shapeableImageView2, constraintLayout3, shapeableImageView3, toolbar);
                                                root = (ConstraintLayout) getBinding().root;
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that returned null, so the message names that exact
        // view.
        id = i;
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The toolbar is read through getBinding, which throws if onCreateView has not set the
        // binding.
        MaterialToolbar materialToolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
        // setupWithNavController makes the toolbar show the current destination's label and handle
        // the up button through the NavController; reading toolbarConfig here triggers
        // ToolbarConfigFactory on first use.
        NavigationUI.setupWithNavController(materialToolbar, (NavController) this.toolbarConfig.getValue());

        // The loader is cancelled with the view lifecycle; the three listeners attached next get
        // selector 0 for thirdModeLayout, 1 for firstModeLayout and 2 for secondModeLayout.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> DarkModeLoader.loadDarkMode(this, c));

        ((ConstraintLayout) getBinding().thirdModeLayout).setOnClickListener(new DarkModeClickListener(this, 0));
        ((ConstraintLayout) getBinding().firstModeLayout).setOnClickListener(new DarkModeClickListener(this, 1));
        ((ConstraintLayout) getBinding().secondModeLayout).setOnClickListener(new DarkModeClickListener(this, 2));
    }

    /**
     * Returns the binding, or throws IllegalStateException while it has not been set.
     */
    public final DarkModePageBinding getBinding() {
        DarkModePageBinding darkModePageBinding = this.binding;
        if (darkModePageBinding != null) {
            return darkModePageBinding;
        }
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }
}
