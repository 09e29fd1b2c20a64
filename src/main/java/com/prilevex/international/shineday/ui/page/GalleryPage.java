package com.prilevex.international.shineday.ui.page;

/* Shrunk library names; the code below uses the real classes instead:
import B4.g0_2;
*/
import androidx.navigation.ui.NavigationUI;

import initializers.InitializerLambda;

/* Shrunk library names; the code below uses the real classes instead:
import D7.d_2;
*/
import kotlin.LazyKt;

import gallery.GalleryBinding;

/* Shrunk library names; the code below uses the real classes instead:
import O6.e;
import O6.j_2;
*/
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/* Shrunk library names; the code below uses the real classes instead:
import U1.k_2;
*/
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
*/
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import delegates.FactoryProducerLambda;
import app.habit.dialog.FragmentFactoryLambda;
import delegates.OwnerProducerLambda;
import delegates.ViewModelStoreLambda;
import handlers.OwnerRef;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.GalleryCollector;

import com.prilevex.international.shineday.viewmodel.GalleryViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.AndroidEntryPoint;

/* Shrunk library names; the code below uses the real classes instead:
import l7.y_2;
*/
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Shrunk library names; the code below uses the real classes instead:
import p0.G_2;
*/
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

@AndroidEntryPoint
public final class GalleryPage extends Hilt_GalleryPage {
    /**
     * Valid only from onCreateView until H() sets it to null. onViewCreated checks it before use.
     */
    public GalleryBinding binding;
    public final Lazy toolbarConfig;
    private final Lazy<GalleryViewModel> viewModel;
    /** The toolbar's NavController lazy, under the name SampleAndReminderAction reads. */
    public final Lazy navControllerLazy;
    
    public GalleryPage() {
        this.toolbarConfig = LazyKt.lazy(new InitializerLambda(this, 13));
        this.navControllerLazy = this.toolbarConfig;
        OwnerRef ownerProducer = new OwnerRef(14, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(ownerProducer, 10));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, 
            Reflection.getOrCreateKotlinClass(GalleryViewModel.class), 
            new ViewModelStoreLambda(owner, 18), 
            new ViewModelStoreLambda(owner, 19), 
            new FactoryProducerLambda(this, owner, 9));
    }
    
    /** The view model, as GalleryCollector reads it (page.viewModel). */
    public final GalleryViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131427395, group, false);
        // Set ahead of each lookup, so the failure message names the first required view that is
        // absent.
        int viewId = 2131231212;
        
        // This view must exist for the layout to be accepted, even though the binding built below
        // keeps only the list and toolbar.
        MaterialTextView statsButton = (MaterialTextView)ViewBindings.findChildViewById(view, 2131231212);
        if (statsButton != null) {
            viewId = 2131231524;
            RecyclerView galleryList = (RecyclerView)ViewBindings.findChildViewById(view, 2131231524);
            if (galleryList != null) {
                viewId = 2131231704;
                MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, 2131231704);
                if (toolbar != null) {
                    // attachToRoot was false, so the inflated view is itself the root layout.
                    ConstraintLayout root = (ConstraintLayout)view;
                    this.binding = new GalleryBinding(root, galleryList, toolbar);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        
        // viewId names the required view that could not be found
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the binding stays null until the next onCreateView, and the check in
        // onViewCreated throws if reached in between.
        this.binding = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        
        GalleryBinding currentBinding = this.binding;
        // Fails with the same message as the other pages when the view was never built or has
        // already been released.
        if (currentBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        MaterialToolbar toolbar = (MaterialToolbar)currentBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        NavigationUI.setupWithNavController(toolbar, (NavController)this.toolbarConfig.getValue());
        
        // Started only after the toolbar is configured, at which point the binding check above has
        // passed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new GalleryCollector(this).collect(c));
    }
}
