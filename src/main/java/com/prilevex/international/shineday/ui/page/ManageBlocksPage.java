/*
 * Builds a screen from one inflated layout, checks that each required child view exists, and keeps
 * a binding over the root, three RecyclerViews and a toolbar. The constructor only sets up lazies,
 * so the NavController and ManageBlocksViewModel are resolved on first use, after the fragment is
 * attached. onCreateView fills the binding. onViewCreated wires the toolbar to navigation and
 * launches three collector coroutines in the view lifecycle scope. onDestroyView clears the
 * binding, so getBinding fails fast once the view is gone.
 */
package com.prilevex.international.shineday.ui.page;

/* Shrunk library names; the code below uses the real classes instead:
import widgets.BillingLogger;
*/
import androidx.navigation.ui.NavigationUI;

import providers.ProviderLambda;

/* Shrunk library names; the code below uses the real classes instead:
import holders.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;

/* Shrunk library names; the code below uses the real classes instead:
import core.HabitClickListener;
import core.RecordInsertionAdapter;
*/
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.billing.PeriodDao2;
import app.billing.RequestState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
*/
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.OwnerLambda;

/* Shrunk library names; the code below uses the real classes instead:
import runtime.Intrinsics;
import runtime.ManageBlocksUpdater;
import runtime.Reflection;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.ViewModelSupplier;
import app.ui.handlers.ManageBlocksECollector;
import app.ui.handlers.ManageBlocksFCollector;
import app.ui.handlers.ManageBlocksCollector;

import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/* Shrunk library names; the code below uses the real classes instead:
import coroutines.CoroutineBuilders;
*/
import kotlinx.coroutines.BuildersKt;

/* Shrunk library names; the code below uses the real classes instead:
import channels.EventChannel;
*/
import androidx.navigation.NavController;

/* Shrunk library names; the code below uses the real classes instead:
import bindings.ViewBindingFinder;
*/
import androidx.viewbinding.ViewBindings;

public final class ManageBlocksPage extends Hilt_ManageBlocksPage {
    /**
     * Null before onCreateView and after onDestroyView; read it through getBinding, which throws
     * in those windows instead of handing out null.
     */
    public PeriodDao2 binding;
    /**
     * Its value is cast to NavController in onViewCreated; it is built on the first getValue, so
     * creating the fragment does not touch navigation.
     */
    public final Lazy navControllerLazy;
    public final Lazy viewModelLazy;

    public ManageBlocksPage() {
        ProviderLambda providerLambda = new ProviderLambda(this, 15);
        this.navControllerLazy = LazyKt.lazy(providerLambda);
        FragmentArgumentProvider argumentProvider = new FragmentArgumentProvider(25, this);
        // NONE mode does no locking, so this owner lazy is only sound when read from a single
        // thread, the main thread on which Fragment callbacks run.
        Lazy lazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerLambda(argumentProvider, 18));
        // The store, creation-extras and factory producers are all built on the same owner lazy,
        // so all three come from one owner; the ViewModel itself is only fetched on the first
        // getValue.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ManageBlocksViewModel.class), new ViewModelSupplier(lazy, 4), new ViewModelSupplier(lazy, 5), new FragmentFactoryLambda(this, lazy, 17));
    }

    /**
     * Static accessor; the first call creates or retrieves the ManageBlocksViewModel, so it needs
     * the fragment to be attached.
     */
    public static final ManageBlocksViewModel getViewModel(ManageBlocksPage page) {
        return (ManageBlocksViewModel) page.viewModelLazy.getValue();
    }

    /** The handlers' (Kotlin) name for the view model. */
    public final ManageBlocksViewModel getViewModel() {
        return getViewModel(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: group only supplies layout params, and the fragment manager adds
        // the returned view itself.
        View inflate = inflater.inflate(2131427403, group, false);
        // i holds the ID reported when a required view is missing
        int i = 2131230736;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131230736);
        if (recyclerView != null) {
            // i is set before each lookup, so the error names the first view that is missing; e.g.
            // if the list 2131230736 is found but the text view 2131230769 is not, i is 2131230769
            // when the chain falls through to the throw.
            i = 2131230769;
            // The text views and the NestedScrollView only have to exist; they are not kept in the
            // binding.
            if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131230769) != null) {
                i = 2131230980;
                if ((NestedScrollView) ViewBindings.findChildViewById(inflate, 2131230980) != null) {
                    i = 2131231281;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231281);
                    if (recyclerView2 != null) {
                        i = 2131231282;
                        if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231282) != null) {
                            i = 2131231432;
                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231432);
                            if (recyclerView3 != null) {
                                i = 2131231433;
                                if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231433) != null) {
                                    i = 2131231704;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704);
                                    if (materialToolbar != null) {
                                        // The cast needs the layout root to be a ConstraintLayout;
                                        // only the three lists and the toolbar are stored next to
                                        // it.
                                        this.binding = new PeriodDao2((ConstraintLayout) inflate, recyclerView, recyclerView2, recyclerView3, materialToolbar);
                                        ConstraintLayout root = (ConstraintLayout) getBinding().root;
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
        // Reached only when some lookup returned null; getResourceName turns the ID left in i into
        // a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so dropping the binding here frees the old view
        // hierarchy; getBinding throws until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MaterialToolbar materialToolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
        // Lets the toolbar show the current destination's title and handle up navigation through
        // the NavController.
        NavigationUI.setupWithNavController(materialToolbar, (NavController) this.navControllerLazy.getValue());
        // Each collector gets its own new Ref.ObjectRef, whose element starts as null, as state
        // for that collector alone; no ref is shared between the three.
        Ref.ObjectRef updater = new Ref.ObjectRef();
        // Launched in the view lifecycle scope, so the collection is cancelled when the view is
        // destroyed rather than when the fragment is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ManageBlocksECollector(this, updater).run(c));
        Ref.ObjectRef updater1 = new Ref.ObjectRef();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ManageBlocksFCollector(this, updater1).run(c));
        Ref.ObjectRef updater3 = new Ref.ObjectRef();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ManageBlocksCollector(this, updater3).run(c));
    }

    public final PeriodDao2 getBinding() {
        PeriodDao2 periodDao2 = this.binding;
        if (periodDao2 != null) {
            return periodDao2;
        }
        // Thrown when the binding is read outside the span from onCreateView to onDestroyView.
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }
}
