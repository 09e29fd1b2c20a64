package com.prilevex.international.shineday.ui.page;

import B4.g0_2;

import initializers.InitializerLambda;

import D7.d_2;

import gallery.GalleryBinding;

import O6.e;
import O6.j_2;

import U1.k_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import androidx.recyclerview.widget.RecyclerView;

import delegates.FactoryProducerLambda;
import app.habit.dialog.FragmentFactoryLambda;
import delegates.OwnerProducerLambda;
import delegates.ViewModelStoreLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.GalleryCollector;

import com.prilevex.international.shineday.viewmodel.GalleryViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.AndroidEntryPoint;

import l7.y_2;

import p0.G_2;

@AndroidEntryPoint
public final class GalleryPage extends Hilt_GalleryPage {
    /**
     * Valid only from onCreateView until H() sets it to null. onViewCreated checks it before use.
     */
    public GalleryBinding binding;
    public final j_2 toolbarConfig;
    public final k_2 viewModel;
    
    public GalleryPage() {
        this.toolbarConfig = new j_2(new InitializerLambda(this, 13));
        FragmentFactoryLambda ownerProducer = new FragmentFactoryLambda(14, this);
        e owner = d_2.A(new OwnerProducerLambda(ownerProducer, 10));
        this.viewModel = A_2.d(this, 
            Reflection.a(GalleryViewModel.class), 
            new ViewModelStoreLambda(owner, 18), 
            new ViewModelStoreLambda(owner, 19), 
            new FactoryProducerLambda(this, owner, 9));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.f(inflater, "inflater");
        View view = inflater.inflate(2131427395, group, false);
        // Set ahead of each lookup, so the failure message names the first required view that is
        // absent.
        int viewId = 2131231212;
        
        // This view must exist for the layout to be accepted, even though the binding built below
        // keeps only the list and toolbar.
        MaterialTextView statsButton = (MaterialTextView)W0.e.j(view, 2131231212);
        if (statsButton != null) {
            viewId = 2131231524;
            RecyclerView galleryList = (RecyclerView)W0.e.j(view, 2131231524);
            if (galleryList != null) {
                viewId = 2131231704;
                MaterialToolbar toolbar = (MaterialToolbar)W0.e.j(view, 2131231704);
                if (toolbar != null) {
                    // attachToRoot was false, so the inflated view is itself the root layout.
                    ConstraintLayout root = (ConstraintLayout)view;
                    this.binding = new GalleryBinding(root, galleryList, toolbar);
                    Intrinsics.e(root, "binding.root");
                    return root;
                }
            }
        }
        
        // viewId names the required view that could not be found
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void H() {
        J = true;
        // After this the binding stays null until the next onCreateView, and the check in
        // onViewCreated throws if reached in between.
        this.binding = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        
        GalleryBinding currentBinding = this.binding;
        // Fails with the same message as the other pages when the view was never built or has
        // already been released.
        if (currentBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        MaterialToolbar toolbar = (MaterialToolbar)currentBinding.toolbar;
        Intrinsics.e(toolbar, "binding.toolbar");
        g0_2.J(toolbar, (G_2)this.toolbarConfig.getValue());
        
        // Started only after the toolbar is configured, at which point the binding check above has
        // passed.
        y_2.s(O_2.g(this.u()), null, 
            new GalleryCollector(this, null), 
            3);
    }
}
