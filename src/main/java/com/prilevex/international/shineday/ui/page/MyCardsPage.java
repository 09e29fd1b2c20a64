/*
 * Shows a list of cards with a selection. onCreateView checks the layout and binds a button, a
 * list, an image, text views and a toolbar. onViewCreated wires the toolbar, two click listeners
 * and observers on the view model's cards and selection. onStart installs a new MyCardsAdapter
 * that also follows the selection. Every observer uses the view lifecycle owner, so updates stop
 * with the view, and getBinding throws outside the span from onCreateView to onDestroyView.
 */
package com.prilevex.international.shineday.ui.page;


import providers.ProviderLambda;

/* Shrunk library names; the code below uses the real classes instead:
import widgets.BillingLogger;
import holders.FirebaseInstanceHolder;
import core.RecordInsertionAdapter;
import core.HabitClickListener;
import androidx.fragment.app.A_2;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.z_2;
import runtime.Intrinsics;
import runtime.Reflection;
import channels.EventChannel;
import bindings.ViewBindingFinder;
*/
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;


import app.work.dispatch.UiCallback;


import app.billing.HabitDao;
import app.billing.RequestState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.OwnerLambda;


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



public final class MyCardsPage extends Hilt_MyCardsPage {
    /**
     * Null outside the view's lifetime; onViewCreated and onStart both read it through getBinding
     * while the view exists.
     */
    public HabitDao binding;
    public final Lazy navControllerLazy;
    public final Lazy viewModelLazy;

    public MyCardsPage() {
        ProviderLambda providerLambda = new ProviderLambda(this, 17);
        this.navControllerLazy = LazyKt.lazy(providerLambda);
        FragmentArgumentProvider argumentProvider = new FragmentArgumentProvider(28, this);
        // NONE mode does no locking; that holds as long as the lazy is read on the main thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(argumentProvider, 21));
        // The three producers share one owner lazy; MyCardsViewModel is created or retrieved on
        // the first getValue, in onViewCreated or onStart.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyCardsViewModel.class), new ViewModelSupplier(lazy, 10), new ViewModelSupplier(lazy, 11), new FragmentFactoryLambda(this, lazy, 20));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to group
        // itself.
        View inflate = inflater.inflate(2131427406, group, false);
        // i holds the ID reported when a required view is missing
        int i = 2131230818;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131230818);
        if (materialButton != null) {
            // i moves ahead of each lookup, so the exception names the first missing view; if the
            // button 2131230818 is found but the list 2131230908 is not, the message uses the
            // resource name of 2131230908.
            i = 2131230908;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131230908);
            if (recyclerView != null) {
                i = 2131231453;
                // This text view must exist but is not kept in the binding.
                if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231453) != null) {
                    i = 2131231486;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231486);
                    if (shapeableImageView != null) {
                        i = 2131231487;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231487);
                        if (materialTextView2 != null) {
                            i = 2131231704;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704);
                            if (materialToolbar != null) {
                                i = 2131231710;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231710);
                                if (materialTextView3 != null) {
                                    // Needs the layout root to be a ConstraintLayout; six child
                                    // views are stored next to it.
                                    this.binding = new HabitDao((ConstraintLayout) inflate, materialButton, recyclerView, shapeableImageView, materialTextView2, materialToolbar, materialTextView3);
                                    ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().root;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the ID left in i is turned into its resource
        // name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view; later getBinding calls throw until the view
        // is created again.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart comes after onViewCreated, so the binding is set here; each call builds a new
        // adapter and replaces the list's adapter with it.
        final MyCardsAdapter myCardsAdapter = new MyCardsAdapter(new MyCardsPageLambda(this, 0));
        ((RecyclerView) getBinding().recyclerView).setAdapter(myCardsAdapter);
        LiveData selection = ((MyCardsViewModel) this.viewModelLazy.getValue()).selection;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Observed with the view lifecycle owner, so the callback holding this adapter only gets
        // selection changes while the view is started, and it is removed when the view is
        // destroyed.
        selection.observe(owner, new ObserverFunctionWrapper(5, new UiCallback(myCardsAdapter, 8)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MaterialToolbar materialToolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
        // Connects the toolbar to the NavController for destination titles and up navigation.
        NavigationUI.setupWithNavController(materialToolbar, (NavController) this.navControllerLazy.getValue());
        ((ShapeableImageView) getBinding().imageView).setOnClickListener(new MyCardsClickListener(this, 0));
        ((MaterialButton) getBinding().button).setOnClickListener(new MyCardsClickListener(this, 1));
        MyCardsViewModel myCardsViewModel = (MyCardsViewModel) this.viewModelLazy.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        // cards and selection are observed separately here: cards goes to MyCardsPageLambda index
        // 1 and selection to index 2, while the observer added in onStart also passes selection to
        // the adapter's callback.
        myCardsViewModel.cards.observe(owner, new ObserverFunctionWrapper(5, new MyCardsPageLambda(this, 1)));
        LiveData selection = ((MyCardsViewModel) this.viewModelLazy.getValue()).selection;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        selection.observe(owner2, new ObserverFunctionWrapper(5, new MyCardsPageLambda(this, 2)));
    }

    public final HabitDao getBinding() {
        HabitDao habitDao = this.binding;
        if (habitDao != null) {
            return habitDao;
        }
        // Thrown if the binding is read before onCreateView or after onDestroyView.
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }
}
