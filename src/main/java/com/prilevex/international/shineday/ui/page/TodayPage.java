/*
 * Fragment for the "today" screen. The constructor declares a lazy TodayViewModel through one
 * shared owner lazy, a lazy navController, an "MM/dd" date formatter and an empty item list.
 * onCreateView checks every required child view and keeps sixteen of them in the binding.
 * onViewCreated connects the screen to its data: seven coroutines in the view lifecycle scope, six
 * click listeners, two LiveData observers on the view model, one fragment-result listener, and a
 * ListableAdapter on the task list. It ends by calling refresh on the view model. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import initializers.PageInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;


import app.view.TodayPageBinding;

import app.ui.adapter.ListableAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.TodayPageLoader;
import app.ui.handlers.ForwardingCallback;
import app.ui.handlers.TodayListCallback;
import app.ui.handlers.TodayPageFlowCollector;
import app.ui.handlers.TodayPageFocusCollector;
import app.ui.handlers.TodayPageCombinedCollector;
import app.ui.handlers.TodayPageStateCollector;
import app.ui.handlers.TodayCollector;
import pagesupport.OwnerFunction;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.LazyOwnerProvider;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.ObserverFunctionWrapper;
import app.ui.handlers.TodayPageClickListener;
import app.ui.handlers.TodayPageCallbacks;

import com.prilevex.international.shineday.viewmodel.TodayViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import androidx.viewbinding.ViewBindings;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import lazyfactory.FirebaseInstanceHolder;
import lazycore.Lazy;
import lazycore.LazyProperty;
import app.billing.RequestState;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import jvminternal.Intrinsics;
import jvminternal.Reflection;
import pagesupport.TodayPageLoader;
import coroutines.CoroutineBuilders;
import viewfinder.ViewBindingFinder;
*/

public final class TodayPage extends Hilt_TodayPage {
    /**
     * Created on the first getViewModel call, which onViewCreated triggers through its observers
     * and its final refresh.
     */
    private final Lazy viewModel;
    /**
     * Non-null only between a successful onCreateView and onDestroyView; getBinding enforces this.
     */
    public TodayPageBinding binding;
    /**
     * Holds a lazy from PageInitializer variant 28, evaluated only on first read.
     */
    public final Lazy navController;
    /**
     * Pattern "MM/dd" gives two-digit month then two-digit day, so the fifth of March formats as
     * "03/05".
     */
    public final DateTimeFormatter dateFormatter;
    /**
     * Null until onViewCreated assigns it; a new adapter is created every time the view is
     * recreated.
     */
    public ListableAdapter adapter;
    /**
     * Starts empty at construction and, unlike the binding, is not cleared in onDestroyView, so
     * its contents outlive view recreation.
     */
    public ArrayList items;

    /**
     * Only lazies and plain values are set up here; nothing touches arguments, context or a view
     * model store.
     */
    public TodayPage() {
        // One owner lazy shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(new OwnerFunction(14, this), 6));
        // The store, extras and factory producers share one LazyThreadSafetyMode.NONE owner lazy,
        // so the owner is resolved once and read without locking on the main thread.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TodayViewModel.class), new LazyOwnerProvider(ownerLazy, 10), new LazyOwnerProvider(ownerLazy, 11), new ViewModelFactoryProvider(this, ownerLazy, 5));
        this.navController = LazyKt.lazy(new PageInitializer(this, 28));
        // DateTimeFormatter instances are immutable, so one formatter can serve the whole
        // fragment.
        this.dateFormatter = DateTimeFormatter.ofPattern("MM/dd");
        this.items = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        View inflate = layoutInflater.inflate(2131427423, viewGroup, false);
        // Set before each lookup so the final throw names the first view that was not found.
        int missingId = 2131230852;
        ShapeableImageView leadingImage = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131230852);
        if (leadingImage != null) {
            missingId = 2131230980;
            // Presence check only: required in the layout but not stored in the binding. The same
            // holds for every check that is not assigned to a variable.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131230980)) != null) {
                missingId = 2131231013;
                MaterialTextView leadingText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231013);
                if (leadingText != null) {
                    missingId = 2131231170;
                    ConstraintLayout firstCard = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231170);
                    if (firstCard != null) {
                        missingId = 2131231171;
                        if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231171)) != null) {
                            missingId = 2131231186;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231186)) != null) {
                                missingId = 2131231210;
                                ShapeableImageView accentImage = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231210);
                                if (accentImage != null) {
                                    missingId = 2131231244;
                                    RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231244);
                                    if (taskList != null) {
                                        missingId = 2131231252;
                                        if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231252)) != null) {
                                            missingId = 2131231406;
                                            MaterialTextView secondCardText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231406);
                                            if (secondCardText != null) {
                                                missingId = 2131231407;
                                                ConstraintLayout secondCard = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231407);
                                                if (secondCard != null) {
                                                    missingId = 2131231469;
                                                    MaterialTextView thirdCardText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231469);
                                                    if (thirdCardText != null) {
                                                        missingId = 2131231470;
                                                        ConstraintLayout thirdCard = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231470);
                                                        if (thirdCard != null) {
                                                            missingId = 2131231515;
                                                            if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231515)) != null) {
                                                                missingId = 2131231546;
                                                                MaterialTextView firstLink = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231546);
                                                                if (firstLink != null) {
                                                                    missingId = 2131231553;
                                                                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(inflate, 2131231553);
                                                                    if (searchView != null) {
                                                                        missingId = 2131231588;
                                                                        if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231588)) != null) {
                                                                            missingId = 2131231589;
                                                                            ConstraintLayout fourthCard = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231589);
                                                                            if (fourthCard != null) {
                                                                                missingId = 2131231590;
                                                                                MaterialTextView fourthCardText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231590);
                                                                                if (fourthCardText != null) {
                                                                                    missingId = 2131231593;
                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231593)) != null) {
                                                                                        missingId = 2131231627;
                                                                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131231627)) != null) {
                                                                                            missingId = 2131231670;
                                                                                            MaterialTextView secondLink = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231670);
                                                                                            if (secondLink != null) {
                                                                                                missingId = 2131231704;
                                                                                                // The toolbar must exist, but unlike the other pages
                                                                                                // it is only presence-checked here and not kept in
                                                                                                // the binding.
                                                                                                if (((MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704)) != null) {
                                                                                                    missingId = 2131231757;
                                                                                                    MaterialTextView footerText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231757);
                                                                                                    if (footerText != null) {
                                                                                                        missingId = 2131231760;
                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231760)) != null) {
                                                                                                            // Reached only when all lookups succeeded, so every
                                                                                                            // one of the sixteen constructor arguments is
                                                                                                            // non-null.
                                                                                                            this.binding = new TodayPageBinding((ConstraintLayout) inflate, leadingImage,
                                                                                                                    leadingText, firstCard, accentImage, taskList, secondCardText,
                                                                                                                    secondCard, thirdCardText, thirdCard, firstLink, searchView,
                                                                                                                    fourthCard, fourthCardText, secondLink, footerText);
                                                                                                            // Cannot throw here, since binding was set on the
                                                                                                            // previous statement.
                                                                                                            ConstraintLayout root = getBinding().root;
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
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName converts missingId into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Drops the view references so a fragment kept without its view does not hold a destroyed
     * tree; later getBinding calls throw.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs in the view lifecycle scope and is cancelled before the binding is cleared;
        // CoroutineStart.DEFAULT schedules it immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TodayPageFocusCollector(this).collect(c));

        // The click handlers are distinguished only by the int passed to TodayPageClickListener;
        // each card and link gets its own variant.
        getBinding().firstCard.setOnClickListener(new TodayPageClickListener(this, 3));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TodayPageStateCollector(this).collect(c));

        getBinding().fourthCard.setOnClickListener(new TodayPageClickListener(this, 4));

        // Like the other collectors here, it runs independently; this method does not order their
        // emissions relative to each other.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TodayCollector(this).collect(c));

        getBinding().thirdCard.setOnClickListener(new TodayPageClickListener(this, 0));
        getBinding().secondCard.setOnClickListener(new TodayPageClickListener(this, 1));
        getBinding().firstLink.setOnClickListener(new TodayPageClickListener(this, 2));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TodayPageFlowCollector(this).collect(c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TodayPageCombinedCollector(this).collect(c));

        getBinding().secondLink.setOnClickListener(new TodayPageClickListener(this, 5));

        // Observing with the view lifecycle owner removes the observer automatically in
        // onDestroyView, so recreating the view registers exactly one observer again.
        getViewModel().status.observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(7, new TodayListCallback(this, 1)));

        // Registered on the fragment rather than the view lifecycle; FragmentManager keeps one
        // listener per request key, so registering again on each view creation replaces the
        // previous one.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "REQUEST_KEY_ARG_THROUGH", (kotlin.jvm.functions.Function2) new TodayPageCallbacks(this, 0));
        // Launched in the view lifecycle scope like the collectors above, so it stops when the
        // view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TodayPageLoader(this).load(c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new app.ui.handlers.TodaySpanCollector(this).collect(c));

        // Two ForwardingCallback wrappers over different TodayPageCallbacks variants are handed to
        // the adapter as its two callbacks.
        ForwardingCallback primaryCallback = new ForwardingCallback(new TodayPageCallbacks(this, 2), 0);
        ForwardingCallback secondaryCallback = new ForwardingCallback(new TodayPageCallbacks(this, 1), 1);
        // The adapter is created and attached before the entries observer is registered and before
        // refresh is called.
        this.adapter = new ListableAdapter(primaryCallback, secondaryCallback);
        getBinding().taskList.setAdapter(this.adapter);

        // Registered after the adapter is attached to taskList; removed automatically with the
        // view lifecycle.
        getViewModel().entries.observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(7, new TodayListCallback(this, 0)));
        // Called last, after every observer and collector above is in place.
        getViewModel().refresh();
    }

    /**
     * Throws IllegalStateException before onCreateView completes or after onDestroyView; otherwise
     * it returns the live binding.
     */
    public final TodayPageBinding getBinding() {
        TodayPageBinding todayPageBinding = this.binding;
        if (todayPageBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return todayPageBinding;
    }

    /**
     * The first call creates or retrieves the view model from the shared owner's store, so it must
     * run only while the fragment is attached.
     */
    public final TodayViewModel getViewModel() {
        return (TodayViewModel) this.viewModel.getValue();
    }

}
