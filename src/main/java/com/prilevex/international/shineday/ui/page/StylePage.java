package com.prilevex.international.shineday.ui.page;

import androidx.navigation.ui.NavigationUI;

import callbacks.FragmentCallback;

/* TabLayoutMediator's parts, used by the wrapped copy of its attach() below:
import tabs.PagerAdapterObserver;
import tabs.TabLayoutMediator;
import tabs.TabLayoutOnPageChangeCallback;
import tabs.ViewPagerOnTabSelectedListener;
*/
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import viewbinding.SettingOptionBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.handlers.FileListPagerAdapter;

import app.messaging.CallbackRouter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import views.BillingLogger;
import lazy.LazyValue;
import collections.ListUtils;
import viewbinding.ViewBindingFinder;
import runtime.Intrinsics;
import navigation.EventChannel;
*/

/* used by the wrapped attach() below:
import adapters.RecyclerAdapter;
*/

/**
 * Page that shows style categories in tabs.
 */
public final class StylePage extends BasePage {
    /**
     * Non-null only while the view exists. Access it through getBinding.
     */
    public SettingOptionBinding binding;

    public final Lazy menuHolder;

    /**
     * This page has no view model. Only the toolbar menu holder is set up, lazily.
     */
    public StylePage() {
        FragmentCallback callback = new FragmentCallback(this, 25);
        menuHolder = LazyKt.lazy(callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131427419, container, false);
        // id tracks the current lookup so the exception names the first missing view.
        int id = 2131231642;
        TabLayout card = (TabLayout) ViewBindings.findChildViewById(view, 2131231642);
        if (card != null) {
            id = 2131231643;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131231643);
            if (pager != null) {
                id = 2131231695;
                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131231695)) != null) {
                    id = 2131231704;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704);
                    if (toolbar != null) {
                        binding = new SettingOptionBinding((ConstraintLayout) view, card, pager, toolbar, 7);
                        ConstraintLayout root = (ConstraintLayout) getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled satisfies Fragment's super-call check. The binding is dropped with the
        // view.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        NavController controller = (NavController) this.menuHolder.getValue();
        NavigationUI.setupWithNavController(toolbar, controller);

        // Tab titles in display order. The same list feeds both the pager adapter and the tab
        // strategy, so labels and pages stay aligned by index.
        List list = CollectionsKt.listOf(new String[]{getString(2131886661), getString(2131886500), getString(2131886333), getString(2131886636)});
        SettingOptionBinding binding = getBinding();
        // The adapter must be set before the mediator is attached below, which throws when the
        // pager has no adapter.
        FileListPagerAdapter adapter = new FileListPagerAdapter(this, list);
        ((ViewPager2) binding.viewPager).setAdapter(adapter);

        SettingOptionBinding tabBinding = getBinding();
        SettingOptionBinding pagerBinding = getBinding();
        CallbackRouter strategy = new CallbackRouter(list, 21);

        TabLayout tabLayout = (TabLayout) tabBinding.tabLayout;
        ViewPager2 viewPager = (ViewPager2) pagerBinding.viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
        // attach() links tabs and pager both ways and builds the tabs from the adapter.
        mediator.attach();

        /* TabLayoutMediator.attach(), inlined by the shrinker; it reads the library's private fields and can't compile here:
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        } else {
            // The assignment stores the adapter on the mediator. It is later cast to
            // RecyclerAdapter to register the observer, so the adapter must be of that type.
            if ((mediator.adapter = viewPager.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            } else {
                mediator.attached = true;
                // Register a page change callback that updates the TabLayout
                TabLayoutOnPageChangeCallback callback = new TabLayoutOnPageChangeCallback(tabLayout);
                ((ArrayList) viewPager.c.b).add(callback);

                // Select the matching ViewPager2 page when a tab is selected
                ViewPagerOnTabSelectedListener tabListener = new ViewPagerOnTabSelectedListener(viewPager);
                ArrayList tabListeners = tabLayout.selectedListeners;
                // Added only when an equal listener is not already in the list.
                if (!tabListeners.contains(tabListener)) {
                    tabListeners.add(tabListener);
                }

                // Listen when the adapter data changes
                PagerAdapterObserver observer = new PagerAdapterObserver(mediator, 0);
                ((RecyclerAdapter) mediator.adapter).observable.registerObserver(observer);

                // Synchronize [TabLayout] and [ViewPager2]
                mediator.populateTabsFromPagerAdapter();

                // Moves the tab indicator to the pager's current page with zero offset, so a
                // restored pager position shows in the tabs at once.
                tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);
            }
        }
        */
    }

    /**
     * Throws IllegalStateException when called while no view exists.
     */
    public final SettingOptionBinding getBinding() {
        SettingOptionBinding binding = this.binding;
        if (binding == null) {
            String message = "Cannot access binding because it is null. Is the view visible?";
            throw new IllegalStateException(message.toString());
        }
        return binding;
    }
}
