/*
 * Builds a fragment screen from an inflated layout, links its toolbar to navigation, attaches four
 * click listeners and starts four coroutine collectors in the view lifecycle. The constructor only
 * sets up two lazy values, a view model scoped through an owner reference and a navigation
 * controller, so neither is resolved until first read. onCreateView fills the binding field,
 * onViewCreated reads it through getBinding to attach listeners and launch collectors, and
 * onDestroyView clears it. Any getBinding call outside that window throws. Each listener and
 * collector is constructed with this page as its argument.
 */
package com.prilevex.international.shineday.ui.page;

import androidx.navigation.ui.NavigationUI;
import views.MembershipBinding;

import callbacks.FragmentCallback;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.billing.RequestState;

import app.ui.handlers.LazyOwnerProvider;
import handlers.OwnerRef;
import app.ui.handlers.ShineWishClickListener;
import handlers.ShineWishCountCollector;
import handlers.ShineWishDataCollector;
import handlers.ShineWishEventCollector;
import handlers.ShineWishListCollector;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.ViewModelStoreProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.prilevex.international.shineday.viewmodel.ShineWishViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import views.BillingLogger;
import holders.FirebaseInstanceHolder;
import lazy.Lazy;
import lazy.LazyValue;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import runtime.Intrinsics;
import runtime.Reflection;
import coroutines.CoroutineBuilders;
import navigation.EventChannel;
import viewbinding.ViewBindingFinder;
*/

@AndroidEntryPoint
public final class ShineWishPage extends Hilt_ShineWishPage {
    /**
     * Non-null only between onCreateView and onDestroyView. Read it through getBinding so a stale
     * access fails with a clear message instead of a null dereference.
     */
    public MembershipBinding binding;

    public int position;

    /**
     * Resolves the view model on the first getValue call, using the store, extras and factory
     * producers passed in the constructor.
     */
    public final Lazy viewModelLazy;

    /**
     * getMenuHolder casts the value this lazy produces to NavController, so the callback must
     * yield one or the first read fails with a cast error.
     */
    public final Lazy menuHolder;

    public ShineWishPage() {
        OwnerRef owner = new OwnerRef(8, this);
        // LazyKt.lazy without a mode uses synchronized initialization, so the owner is computed
        // once even if two threads read it first.
        Lazy value = LazyKt.lazy(new ViewModelStoreProvider(owner, 1));
        // All three producers share the same lazy owner, so store, extras and factory come from
        // one owner instance. Nothing is created yet, because the view model exists only after
        // getViewModel is first called.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShineWishViewModel.class), new LazyOwnerProvider(value, 0), new LazyOwnerProvider(value, 1), new ViewModelFactoryProvider(this, value, 0));
        FragmentCallback callback = new FragmentCallback(this, 24);
        // Deferred like the view model: the callback runs only when the lazy is first read, as
        // getMenuHolder does in onViewCreated.
        menuHolder = LazyKt.lazy(callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(2131427417, container, false);
        // Every lookup is preceded by setting id, so when one returns null the nested ifs fall
        // through and the exception below names exactly that first missing view.
        int id = 2131230801;
        ShapeableImageView accomplishedCount = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131230801);
        if (accomplishedCount != null) {
            id = 2131230849;
            MaterialTextView booster = (MaterialTextView) ViewBindings.findChildViewById(view, 2131230849);
            if (booster != null) {
                id = 2131230850;
                // Some views are only checked for presence and not kept. The layout must still
                // contain them, or this method throws.
                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131230850)) != null) {
                    id = 2131231024;
                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131231024)) != null) {
                        id = 2131231044;
                        if (ViewBindings.findChildViewById(view, 2131231044) != null) {
                            id = 2131231112;
                            MaterialTextView followingCount = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231112);
                            if (followingCount != null) {
                                id = 2131231115;
                                MaterialTextView getAway = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231115);
                                if (getAway != null) {
                                    id = 2131231385;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131231385)) != null) {
                                        id = 2131231434;
                                        if (ViewBindings.findChildViewById(view, 2131231434) != null) {
                                            id = 2131231484;
                                            ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231484);
                                            if (coverImage != null) {
                                                id = 2131231632;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131231632)) != null) {
                                                    id = 2131231704;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704);
                                                    if (toolbar != null) {
                                                        id = 2131231708;
                                                        MaterialTextView wishCount = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231708);
                                                        if (wishCount != null) {
                                                            id = 2131231709;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131231709)) != null) {
                                                                id = 2131231767;
                                                                RecyclerView wishList = (RecyclerView) ViewBindings.findChildViewById(view, 2131231767);
                                                                if (wishList != null) {
                                                                    // Reached only when all fifteen lookups succeed.
                                                                    // Eight of the found views go into the binding and
                                                                    // seven were only checked, and the root must be a
                                                                    // ConstraintLayout or the cast throws.
                                                                    binding = new MembershipBinding((ConstraintLayout) view, accomplishedCount, booster, followingCount, getAway, coverImage, toolbar, wishCount, wishList);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the remembered id
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be freed while the fragment instance lives
        // on. Later getBinding calls throw until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // Reading menuHolder through getMenuHolder resolves the controller here if nothing has
        // read it before.
        NavigationUI.setupWithNavController(toolbar, getMenuHolder());
        // Each listener gets the page and a distinct index from 0 to 3, and the index is all that
        // tells the four apart. Keep each index paired with its view when changing the layout.
        ShineWishClickListener listener = new ShineWishClickListener(this, 0);
        ((ShapeableImageView) getBinding().primaryImage).setOnClickListener(listener);
        ShineWishClickListener listener_2 = new ShineWishClickListener(this, 1);
        ((ShapeableImageView) getBinding().secondaryImage).setOnClickListener(listener_2);
        ShineWishClickListener listener_3 = new ShineWishClickListener(this, 2);
        ((MaterialTextView) getBinding().primaryText).setOnClickListener(listener_3);
        ShineWishClickListener listener_4 = new ShineWishClickListener(this, 3);
        ((MaterialTextView) getBinding().secondaryText).setOnClickListener(listener_4);
        // The collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed, before onDestroyView clears the binding. EmptyCoroutineContext adds nothing
        // to the scope's own context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShineWishDataCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShineWishListCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShineWishCountCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShineWishEventCollector(this, null));
    }

    /**
     * Returns the binding, or throws IllegalStateException when called before onCreateView or
     * after onDestroyView.
     */
    public final MembershipBinding getBinding() {
        MembershipBinding binding = this.binding;
        if (binding == null) {
            String message = "Cannot access binding because it is null. Is the view visible?";
            throw new IllegalStateException(message.toString());
        }
        return binding;
    }

    /**
     * The first call creates or fetches the view model from its store, and later calls return the
     * same instance.
     */
    public final ShineWishViewModel getViewModel() {
        return (ShineWishViewModel) this.viewModelLazy.getValue();
    }

    public final NavController getMenuHolder() {
        Object value = this.menuHolder.getValue();
        return (NavController) value;
    }
}
