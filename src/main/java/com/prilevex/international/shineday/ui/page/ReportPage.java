/*
 * Runs a screen made of a RecyclerView, two text views, two buttons, two images and a toolbar,
 * plus views that must exist but are not kept. The constructor prepares lazies for the toolbar
 * NavController and for ReportViewModel, and a shared date formatter. onCreateView checks each
 * child and stores them in a MembershipBinding that getBinding exposes only while the view is
 * alive and onDestroyView clears. onViewCreated links the toolbar, resolves three colors, gives
 * each button and image a ReportPageClickListener with its own index, and starts four coroutines
 * in the view's lifecycle scope through the private launch helper; the first of these receives the
 * colors.
 */
package com.prilevex.international.shineday.ui.page;

/* Shrunk library names; the code below uses the real classes instead:
import app.support.BillingLogger;
*/
import androidx.navigation.ui.NavigationUI;
import app.support.MembershipBinding;

import app.init.PageInitializer;

/* Shrunk library names; the code below uses the real classes instead:
import app.holders.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/* Shrunk library names; the code below uses the real classes instead:
import app.lazy.Lazy;
import app.lazy.LazyImpl;
*/
import kotlin.Lazy;

/* Shrunk library names; the code below uses the real classes instead:
import app.billing.RequestState;
*/

/* Shrunk library names; the code below uses the real classes instead:
import app.binding.ViewBindingFinder;
*/
import androidx.viewbinding.ViewBindings;

/* Shrunk library names; the code below uses the real classes instead:
import app.compat.ContextColorHelper;
*/
import androidx.core.content.ContextCompat;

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

import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.ViewModelOwnerLambda;

/* Shrunk library names; the code below uses the real classes instead:
import app.runtime.Intrinsics;
import app.runtime.Reflection;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.PageOwnerLambda;
import app.ui.handlers.ViewModelSupplier;
import app.ui.handlers.ReportPageClickListener;
import app.ui.handlers.ReportSubmitter;
import app.ui.handlers.ReportLoader;
import app.ui.handlers.ReportPageObserve;
import app.ui.handlers.ReportPageFetch;

import com.prilevex.international.shineday.viewmodel.ReportViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.time.format.DateTimeFormatter;

/* Shrunk library names; the code below uses the real classes instead:
import app.coroutines.CoroutineBuilders;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/* Shrunk library names; the code below uses the real classes instead:
import app.events.EventChannel;
*/
import androidx.navigation.NavController;

/**
 * Every view access goes through getBinding, so handlers that run after the view is gone fail with
 * a clear message instead of touching stale views.
 */
public final class ReportPage extends Hilt_ReportPage {
    /**
     * Typed reads go through getViewModel.
     */
    public final Lazy viewModelLazy;
    /**
     * The pattern gives a four-digit year, then a two-digit month and day, zero-padded and joined
     * by hyphens; DateTimeFormatter is immutable, so one instance can serve every coroutine.
     */
    public final DateTimeFormatter dateFormatter;
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws while it is null.
     */
    public MembershipBinding binding;
    /**
     * Computed on first getValue() in onViewCreated, after the view exists.
     */
    public final Lazy<NavController> toolbarMenu;

    public ReportPage() {
        // None of the lazies is evaluated inside the constructor, so the order of these
        // assignments does not matter.
        this.toolbarMenu = LazyKt.lazy(new PageInitializer(this, 22));
        final PageOwnerLambda ownerProducer = new PageOwnerLambda(6, this);
        // NONE mode skips locking; this lazy must only be read from one thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, 29));
        // Arguments follow createViewModelLazy: class, store producer, creation-extras producer,
        // factory producer, with all three producers built on the same owner lazy.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReportViewModel.class),
                new ViewModelSupplier(lazy, 26),
                new ViewModelSupplier(lazy, 27),
                new FragmentFactoryLambda(this, lazy, 28)
        );
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131427415, container, false);
        // id always names the lookup underway, so the exception below reports the first missing
        // child; e.g. if the list and divider exist but the next text view does not, the message
        // names that text view's resource.
        int id = 2131231009;
        RecyclerView button1 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231009);
        if (button1 != null) {
            id = 2131231016;
            // Required but not stored.
            if ((MaterialDivider) ViewBindings.findChildViewById(inflate, 2131231016) != null) {
                id = 2131231103;
                MaterialTextView lifetime_days = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231103);
                if (lifetime_days != null) {
                    id = 2131231218;
                    // Checked as a plain View with no cast, and likewise not stored.
                    if (ViewBindings.findChildViewById(inflate, 2131231218) != null) {
                        id = 2131231350;
                        MaterialButton sub_button = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131231350);
                        if (sub_button != null) {
                            id = 2131231405;
                            ShapeableImageView membership_terms_accent = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231405);
                            if (membership_terms_accent != null) {
                                id = 2131231473;
                                ShapeableImageView membership_terms_primary = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231473);
                                if (membership_terms_primary != null) {
                                    id = 2131231631;
                                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231631);
                                    if (title != null) {
                                        id = 2131231704;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704);
                                        if (toolbar != null) {
                                            id = 2131231758;
                                            MaterialButton weekly_days = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131231758);
                                            if (weekly_days != null) {
                                                // Reached only when all ten lookups succeeded; eight
                                                // of those views go into the binding along with the
                                                // root.
                                                this.binding = new MembershipBinding((ConstraintLayout) inflate, button1, lifetime_days,
                                                        sub_button, membership_terms_accent, membership_terms_primary, title, toolbar, weekly_days);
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
        // Names the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views; getBinding throws until a new view is created.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // First evaluation of toolbarMenu.
        NavigationUI.setupWithNavController(toolbar, (NavController) toolbarMenu.getValue());

        // The colors are resolved once per view creation against the current context and passed to
        // ReportPageFetch as plain ints, so they reflect the theme and configuration active at
        // that moment.
        final int bgColor = ContextCompat.getColor(requireContext(), 2131034957);
        final int primaryColor = ContextCompat.getColor(requireContext(), 2131034274);
        final int whiteColor = ContextCompat.getColor(requireContext(), 2131034266);

        ((MaterialButton) getBinding().firstButton).setOnClickListener(new ReportPageClickListener(this, 0));
        ((MaterialButton) getBinding().secondButton).setOnClickListener(new ReportPageClickListener(this, 1));

        // lifecycleScope dispatches on the main thread immediately, so when launched from
        // onViewCreated, ReportPageFetch can run up to its first suspension before the image
        // listeners below are attached.
        launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new ReportPageFetch(this, bgColor, primaryColor, whiteColor, null), 3);

        ((ShapeableImageView) getBinding().firstImage).setOnClickListener(new ReportPageClickListener(this, 2));
        ((ShapeableImageView) getBinding().secondImage).setOnClickListener(new ReportPageClickListener(this, 3));

        // This job and the two below are independent; each is cancelled when the view lifecycle
        // ends, and launch order says nothing about which one finishes first.
        launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new ReportLoader(this, null), 3);

        launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new ReportPageObserve(this, null), 3);

        launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new ReportSubmitter(this, null), 3);
    }

    /**
     * BuildersKt.launch as the shrunk code calls it: a null context and mask 3 mean the default
     * context and start.
     */
    private static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A null context becomes EmptyCoroutineContext, which leaves the scope's own dispatcher in
        // charge; the start mode is DEFAULT whatever the last argument holds.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public final ReportViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls reuse it.
        return (ReportViewModel) viewModelLazy.getValue();
    }

    /**
     * Throws IllegalStateException when called before onCreateView or after onDestroyView, for
     * example from a coroutine or click that outlives the view.
     */
    public final MembershipBinding getBinding() {
        MembershipBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        } else {
            return binding;
        }
    }

    // Sets text and background colors of the two option buttons.
    public static final void applyButtonColors(ReportPage page, int firstTextColor, int firstTint, int secondTextColor, int secondTint) {
        ((MaterialButton) page.getBinding().firstButton).setTextColor(firstTextColor);
        ((MaterialButton) page.getBinding().firstButton).getBackground().setTint(firstTint);
        ((MaterialButton) page.getBinding().secondButton).setTextColor(secondTextColor);
        ((MaterialButton) page.getBinding().secondButton).getBackground().setTint(secondTint);
    }
}
