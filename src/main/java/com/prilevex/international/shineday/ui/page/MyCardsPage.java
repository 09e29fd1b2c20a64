package com.prilevex.international.shineday.ui.page;

import widgets.BillingLogger;

import providers.ProviderLambda;

import holders.FirebaseInstanceHolder;

import app.work.dispatch.UiCallback;

import core.RecordInsertionAdapter;
import core.HabitClickListener;

import app.billing.HabitDao;
import app.billing.RequestState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A_2;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.OwnerLambda;

import runtime.Intrinsics;
import runtime.Reflection;

import app.ui.adapter.MyCardsAdapter;

import app.ui.handlers.MyCardsClickListener;
import app.ui.handlers.MyCardsPageLambda;
import app.ui.handlers.ObserverFunctionWrapper;
import app.ui.handlers.ViewModelSupplier;

import com.prilevex.international.shineday.viewmodel.MyCardsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import channels.EventChannel;

import bindings.ViewBindingFinder;

/**
 * Page listing cards, with a toolbar, an image and a button. The binding exists only while the
 * view does.
 */
public final class MyCardsPage extends Hilt_MyCardsPage {
    public HabitDao binding;
    public final HabitClickListener navControllerLazy;
    public final RequestState viewModelLazy;

    public MyCardsPage() {
        ProviderLambda providerLambda = new ProviderLambda(this, 17);
        this.navControllerLazy = new HabitClickListener(providerLambda);
        FragmentArgumentProvider argumentProvider = new FragmentArgumentProvider(28, this);
        RecordInsertionAdapter lazy = FirebaseInstanceHolder.lazy(new OwnerLambda(argumentProvider, 21));
        this.viewModelLazy = A_2.d(this, Reflection.a(MyCardsViewModel.class), new ViewModelSupplier(lazy, 10), new ViewModelSupplier(lazy, 11), new FragmentFactoryLambda(this, lazy, 20));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.f(inflater, "inflater");
        // With attachToRoot false, the inflated layout is returned, not the container.
        View inflate = inflater.inflate(2131427406, group, false);
        // i holds the ID reported when a required view is missing
        int i = 2131230818;
        // Fixed lookup order; the first null ends the chain with i naming that view. One text view
        // must exist but is not kept.
        MaterialButton materialButton = (MaterialButton) ViewBindingFinder.findChildViewById(inflate, 2131230818);
        if (materialButton != null) {
            i = 2131230908;
            RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findChildViewById(inflate, 2131230908);
            if (recyclerView != null) {
                i = 2131231453;
                if ((MaterialTextView) ViewBindingFinder.findChildViewById(inflate, 2131231453) != null) {
                    i = 2131231486;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindingFinder.findChildViewById(inflate, 2131231486);
                    if (shapeableImageView != null) {
                        i = 2131231487;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindingFinder.findChildViewById(inflate, 2131231487);
                        if (materialTextView2 != null) {
                            i = 2131231704;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindingFinder.findChildViewById(inflate, 2131231704);
                            if (materialToolbar != null) {
                                i = 2131231710;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindingFinder.findChildViewById(inflate, 2131231710);
                                if (materialTextView3 != null) {
                                    // Argument order must match the HabitDao constructor.
                                    this.binding = new HabitDao((ConstraintLayout) inflate, materialButton, recyclerView, shapeableImageView, materialTextView2, materialToolbar, materialTextView3);
                                    ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().root;
                                    Intrinsics.e(constraintLayout, "binding.root");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; i holds the missing view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.mCalled = true;
        // Later getBinding() calls then throw rather than touching a destroyed layout.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        this.mCalled = true;
        // Runs on every start, after onViewCreated, so getBinding() is valid here. Each start sets
        // a newly created adapter on the list.
        final MyCardsAdapter myCardsAdapter = new MyCardsAdapter(new MyCardsPageLambda(this, 0));
        ((RecyclerView) getBinding().recyclerView).setAdapter(myCardsAdapter);
        z_2 selection = ((MyCardsViewModel) this.viewModelLazy.getValue()).selection;
        b0_2 owner = getViewLifecycleOwner();
        // Selection changes reach this adapter through UiCallback. The observer is tied to the
        // view lifecycle owner.
        selection.d(owner, new ObserverFunctionWrapper(5, new UiCallback(myCardsAdapter, 8)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        MaterialToolbar materialToolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.e(materialToolbar, "binding.toolbar");
        // Toolbar navigation uses the page's nav controller.
        BillingLogger.setupWithNavController(materialToolbar, (EventChannel) this.navControllerLazy.getValue());
        ((ShapeableImageView) getBinding().imageView).setOnClickListener(new MyCardsClickListener(this, 0));
        ((MaterialButton) getBinding().button).setOnClickListener(new MyCardsClickListener(this, 1));
        MyCardsViewModel myCardsViewModel = (MyCardsViewModel) this.viewModelLazy.getValue();
        b0_2 owner = getViewLifecycleOwner();
        // Both cards and selection are observed with the view lifecycle owner. Selection is also
        // observed in onStart, so it has two observers.
        myCardsViewModel.cards.d(owner, new ObserverFunctionWrapper(5, new MyCardsPageLambda(this, 1)));
        z_2 selection = ((MyCardsViewModel) this.viewModelLazy.getValue()).selection;
        b0_2 owner2 = getViewLifecycleOwner();
        selection.d(owner2, new ObserverFunctionWrapper(5, new MyCardsPageLambda(this, 2)));
    }

    /**
     * Throws IllegalStateException before onCreateView sets the binding or after onDestroyView
     * clears it.
     */
    public final HabitDao getBinding() {
        HabitDao habitDao = this.binding;
        if (habitDao != null) {
            return habitDao;
        }
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }
}
