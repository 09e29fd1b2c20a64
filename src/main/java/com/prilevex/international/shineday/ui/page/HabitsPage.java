/*
 * Shows a fragment screen with two RecyclerViews, whose layout is held in a binding of type K
 * between onCreateView and onDestroyView. onCreateView inflates the layout, requires seven child
 * views and passes the root plus five of them to K. onViewCreated starts three coroutines in the
 * view lifecycle's scope, which run HabitsPageCollect, HabitsPageObserver and HabitsPageCollector.
 * The HabitsViewModel is created lazily and is also exposed through static accessors that take the
 * page.
 */
package com.prilevex.international.shineday.ui.page;

import creators.ViewCreator;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import U1.K;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentArgumentProvider;
import providers.ViewModelProducer;
import app.habit.dialog.FragmentFactoryLambda;
import providers.FragmentProviderLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pages.HabitsPageObserver;
import app.ui.handlers.HabitsPageCollector;
import app.ui.handlers.HabitsPageCollect;

import com.prilevex.international.shineday.viewmodel.HabitsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import D7.d_2;
import O6.e;
import O6.j_2;
import U1.k_2;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import b7.i_2;
import b7.r_2;
import l7.y_2;
*/

public final class HabitsPage extends Hilt_HabitsPage {
    /**
     * Non-null only while the view exists; getBinding throws outside that window.
     */
    public K binding;
    public final kotlin.Lazy layoutDelegate;
    public final Lazy viewModelDelegate;

    public HabitsPage() {
        super();
        final ViewCreator layoutFunction = new ViewCreator(this, 14);
        // Created here but evaluated only on its first getValue, by ViewCreator(this, 14).
        this.layoutDelegate = LazyKt.lazy(layoutFunction);
        final FragmentArgumentProvider ownerProvider = new FragmentArgumentProvider(18, this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner lazy assumes it is read from one
        // thread; the producers below derive the store, extras and factory from it in
        // createViewModelLazy's order.
        final Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(ownerProvider, 13));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HabitsViewModel.class),
                new ViewModelProducer(viewModelOwner, 24),
                new ViewModelProducer(viewModelOwner, 25),
                new FragmentFactoryLambda(this, viewModelOwner, 12)
        );
    }

    /**
     * The first call from any caller creates the view model, and later calls return the same
     * instance while the fragment lives.
     */
    public static final HabitsViewModel getViewModel(HabitsPage page) {
        return (HabitsViewModel) page.viewModelDelegate.getValue();
    }

    /** getViewModel(page) under the name HabitsActionHandler calls. */
    public static final HabitsViewModel viewModelOf(HabitsPage page) {
        return getViewModel(page);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false since the fragment manager attaches the returned view itself.
        View view = inflater.inflate(2131427398, container, false);
        int missingId = 2131230797;
        ShapeableImageView imageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230797);
        if (imageView != null) {
            missingId = 2131230980;
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230980);
            if (scrollView != null) {
                missingId = 2131231192;
                RecyclerView firstRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231192);
                if (firstRecyclerView != null) {
                    missingId = 2131231412;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231412);
                    if (frameLayout != null) {
                        missingId = 2131231457;
                        RecyclerView secondRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231457);
                        if (secondRecyclerView != null) {
                            missingId = 2131231695;
                            // The text view and toolbar are only checked for presence; a missing
                            // one still aborts creation through the exception below.
                            if ((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231695) != null) {
                                missingId = 2131231704;
                                if ((MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231704) != null) {
                                    // The arguments are positional: the root cast to
                                    // ConstraintLayout, the five stored views in lookup order,
                                    // then the constant 1.
                                    this.binding = new K(
                                            (ConstraintLayout) view,
                                            imageView,
                                            scrollView,
                                            firstRecyclerView,
                                            frameLayout,
                                            secondRecyclerView,
                                            1
                                    );
                                    ConstraintLayout root = (ConstraintLayout) this.getBinding().b;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // missingId names the first lookup that returned null, because each id is recorded just
        // before its lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree while the fragment may live on; later getBinding calls throw.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each coroutine is cancelled with the view lifecycle. The scope dispatches immediately on
        // the main thread, so the coroutines start in this order and each runs until its first
        // suspension.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> HabitsPageCollect.HabitsPageCollect(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> HabitsPageObserver.observeHabitsPage(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new HabitsPageCollector(this).collect(c));
    }

    /**
     * Returns the binding, or throws IllegalStateException when called before onCreateView or
     * after onDestroyView.
     */
    public final K getBinding() {
        K current = this.binding;
        if (current == null) {
            throw new IllegalStateException(
                    "Cannot access binding because it is null. Is the view visible?".toString()
            );
        } else {
            return current;
        }
    }
}
