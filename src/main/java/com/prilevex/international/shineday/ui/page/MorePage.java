/*
 * Shows a settings-style screen. onCreateView checks a larger layout and binds lists, text views,
 * images and a ConstraintLayout. onViewCreated starts five coroutines in the view lifecycle scope
 * and attaches four click listeners, and jumpToPage turns a SettingOption into one navigation
 * call. The NavController and MoreViewModel are lazies, resolved on first use after attachment and
 * not in the constructor. The toolbar is only checked for presence here and is not wired to
 * navigation.
 */
package com.prilevex.international.shineday.ui.page;

import providers.ProviderLambda;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;


import kotlin.Lazy;


import app.view.MorePageBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.OwnerLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.MorePageClickListener;
import app.ui.handlers.MorePageLaunchKt;
import app.ui.handlers.MorePageGroupCollectorsKt;
import app.ui.handlers.MorePageCollector;
import app.ui.handlers.ViewModelSupplier;

import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.viewmodel.MoreViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;
import app.billing.RequestState;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import holders.FirebaseInstanceHolder;
import helpers.DialogHelper;
import core.HabitClickListener;
import core.RecordInsertionAdapter;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import runtime.Intrinsics;
import runtime.Reflection;
import app.ui.handlers.MorePageLaunch;
import app.ui.handlers.MorePageSyncCollector;
import app.ui.handlers.MorePageStateCollector;
import app.ui.handlers.MorePageEventCollector;
import coroutines.CoroutineBuilders;
import channels.EventChannel;
import bindings.ViewBindingFinder;
*/

public final class MorePage extends Hilt_MorePage {
    /**
     * Non-null only while the view exists; all access goes through getBinding, and onDestroyView
     * sets it back to null.
     */
    public MorePageBinding binding;
    /**
     * Read through getNavController, which every branch of jumpToPage calls.
     */
    public final Lazy navControllerLazy;
    public final Lazy viewModelLazy;

    public MorePage() {
        ProviderLambda providerLambda = new ProviderLambda(this, 16);
        this.navControllerLazy = LazyKt.lazy(providerLambda);
        FragmentArgumentProvider argumentProvider = new FragmentArgumentProvider(27, this);
        // NONE mode has no locking; that holds while the owner is resolved on the main thread,
        // where Fragment code runs.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(argumentProvider, 20));
        // All three producers share the same owner lazy, so store, extras and factory match;
        // MoreViewModel is created or retrieved on the first getValue.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoreViewModel.class), new ViewModelSupplier(lazy, 8), new ViewModelSupplier(lazy, 9), new FragmentFactoryLambda(this, lazy, 19));
    }

    /**
     * Maps each listed SettingOption to one navigate call with no arguments; any constant without
     * a case is only logged, so it neither navigates nor throws.
     */
    public static final void jumpToPage(MorePage page, SettingOption settingOption) {
        // Dereferences page, so a null page throws NullPointerException before any navigation.
        page.getClass();
        // A null settingOption throws NullPointerException here, since switching on a null enum
        // value fails.
        switch (settingOption) {
            case STYLE:
                page.getNavController().navigate(2131231569, null);
                break;
            case CONTEXT:
                page.getNavController().navigate(2131231455, null);
                break;
            case TASKS:
                page.getNavController().navigate(2131231666, null);
                break;
            case ARCHIVED:
                page.getNavController().navigate(2131230839, null);
                break;
            case REPORT:
                page.getNavController().navigate(2131231511, null);
                break;
            case MY_DAY:
                page.getNavController().navigate(2131231380, null);
                break;
            case POINTS:
                page.getNavController().navigate(2131231763, null);
                break;
            case GALLERY:
                page.getNavController().navigate(2131231165, null);
                break;
            case MY_CARDS:
                page.getNavController().navigate(2131231378, null);
                break;
            case REMINDERS:
                page.getNavController().navigate(2131231504, null);
                break;
            case DATA_BACKUP:
                page.getNavController().navigate(2131231007, null);
                break;
            case MEMBERSHIP:
                // MEMBERSHIP is the one case that passes NavDirections instead of a raw ID;
                // ActionOnlyNavDirections carries the R.id.membership action and no arguments.
                page.getNavController().navigate(new androidx.navigation.ActionOnlyNavDirections(com.prilevex.international.shineday.R.id.membership));
                break;
            case FEEDBACK:
                page.getNavController().navigate(2131231132, null);
                break;
            default:
                // Only a debug log; the page stays where it is.
                Log.d("MorePage", "jumpToPage: not implemented, " + settingOption);
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to group; the fragment manager adds the returned view itself.
        View inflate = inflater.inflate(2131427405, group, false);
        // i holds the ID reported when a required view is missing
        int i = 2131230736;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131230736);
        if (recyclerView != null) {
            // i is moved ahead of each lookup, so the first missing view is the one reported; e.g.
            // if every view before 2131231586 exists but that ConstraintLayout lookup returns
            // null, i is 2131231586 when the chain falls through.
            i = 2131230769;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131230769);
            if (materialTextView != null) {
                i = 2131230802;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131230802);
                if (shapeableImageView != null) {
                    i = 2131230851;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131230851);
                    if (shapeableImageView2 != null) {
                        i = 2131230996;
                        // Lookups that are only compared with null, like this one, the
                        // NestedScrollView and the toolbar, must exist in the layout but are not
                        // passed to MorePageBinding.
                        if ((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131230996) != null) {
                            i = 2131231281;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231281);
                            if (recyclerView2 != null) {
                                i = 2131231282;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231282);
                                if (materialTextView2 != null) {
                                    i = 2131231352;
                                    if ((NestedScrollView) ViewBindings.findChildViewById(inflate, 2131231352) != null) {
                                        i = 2131231432;
                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231432);
                                        if (recyclerView3 != null) {
                                            i = 2131231433;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231433);
                                            if (materialTextView3 != null) {
                                                i = 2131231465;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231465) != null) {
                                                    i = 2131231586;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231586);
                                                    if (constraintLayout != null) {
                                                        i = 2131231588;
                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231588) != null) {
                                                            i = 2131231590;
                                                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231590);
                                                            if (materialTextView5 != null) {
                                                                i = 2131231650;
                                                                ShapeableImageView shapeableImageView5 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231650);
                                                                if (shapeableImageView5 != null) {
                                                                    i = 2131231704;
                                                                    if ((MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704) != null) {
                                                                        i = 2131231738;
                                                                        MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231738);
                                                                        if (materialTextView6 != null) {
                                                                            // Thirteen views, the root first, go into
                                                                            // MorePageBinding; the root cast needs the layout
                                                                            // root to be a ConstraintLayout.
                                                                            this.binding = new MorePageBinding((ConstraintLayout) inflate, recyclerView, materialTextView, shapeableImageView, shapeableImageView2, recyclerView2, materialTextView2, recyclerView3, materialTextView3, constraintLayout, materialTextView5, shapeableImageView5, materialTextView6);
                                                                            ConstraintLayout constraintLayout2 = getBinding().root;
                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                                                            return constraintLayout2;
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
        // Only reached when some lookup returned null; the resource name of the ID left in i goes
        // into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Frees the old view hierarchy; the fragment can live on without a view, and getBinding
        // throws until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each of the five collectors runs in its own coroutine in the view lifecycle scope, so
        // one suspended collection does not hold up the others, and all are cancelled together
        // with the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MorePageLaunchKt.MorePageLaunch(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MorePageGroupCollectorsKt.MorePageSyncCollector(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MorePageGroupCollectorsKt.MorePageStateCollector(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MorePageGroupCollectorsKt.MorePageEventCollector(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MorePageCollector(this).collect(c));
        // Each getBinding call checks the binding again. Each clickable view gets its own
        // MorePageClickListener, built with this page and a distinct index from 0 to 3.
        MorePageBinding binding = getBinding();
        binding.startImage.setOnClickListener(new MorePageClickListener(this, 0));
        MorePageBinding binding2 = getBinding();
        binding2.cardLayout.setOnClickListener(new MorePageClickListener(this, 1));
        MorePageBinding binding3 = getBinding();
        binding3.endImage.setOnClickListener(new MorePageClickListener(this, 2));
        MorePageBinding binding4 = getBinding();
        binding4.cardImage.setOnClickListener(new MorePageClickListener(this, 3));
    }

    /**
     * Throws IllegalStateException instead of returning null when called before onCreateView or
     * after onDestroyView, so a late callback fails with a clear message.
     */
    public final MorePageBinding getBinding() {
        MorePageBinding morePageBinding = this.binding;
        if (morePageBinding != null) {
            return morePageBinding;
        }
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }

    /**
     * The first call resolves navControllerLazy; later calls return the same cached NavController.
     */
    public final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }
}
