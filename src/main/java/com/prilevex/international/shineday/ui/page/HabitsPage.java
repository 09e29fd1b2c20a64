package com.prilevex.international.shineday.ui.page;

import creators.ViewCreator;

import D7.d_2;

import O6.e;
import O6.j_2;

import U1.K;
import U1.k_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentArgumentProvider;
import providers.ViewModelProducer;
import app.habit.dialog.FragmentFactoryLambda;
import providers.FragmentProviderLambda;

import b7.i_2;
import b7.r_2;

import pages.HabitsPageObserver;
import app.ui.handlers.HabitsPageCollector;
import app.ui.handlers.HabitsPageCollect;

import com.prilevex.international.shineday.viewmodel.HabitsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import l7.y_2;

/**
 * Fragment listing habits in two recycler views. Its view binding exists only between onCreateView
 * and onDestroyView, while the view model holder lasts as long as the fragment.
 */
public final class HabitsPage extends Hilt_HabitsPage {
    public K binding;
    public final j_2 layoutDelegate;
    public final k_2 viewModelDelegate;

    public HabitsPage() {
        super();
        final ViewCreator layoutFunction = new ViewCreator(this, 14);
        this.layoutDelegate = new j_2(layoutFunction);
        final FragmentArgumentProvider ownerProvider = new FragmentArgumentProvider(18, this);
        final e viewModelOwner = d_2.A(new FragmentProviderLambda(ownerProvider, 13));
        this.viewModelDelegate = A_2.d(
                this,
                r_2.a(HabitsViewModel.class),
                new ViewModelProducer(viewModelOwner, 24),
                new ViewModelProducer(viewModelOwner, 25),
                new FragmentFactoryLambda(this, viewModelOwner, 12)
        );
    }

    /**
     * Static accessor taking the page as an argument. It reads the same holder as any other access
     * from this class.
     */
    public static final HabitsViewModel getViewModel(HabitsPage page) {
        return (HabitsViewModel) page.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout params.
        View view = inflater.inflate(2131427398, container, false);
        int missingId = 2131230797;
        ShapeableImageView imageView = (ShapeableImageView) W0.e.j(view, 2131230797);
        if (imageView != null) {
            missingId = 2131230980;
            NestedScrollView scrollView = (NestedScrollView) W0.e.j(view, 2131230980);
            if (scrollView != null) {
                missingId = 2131231192;
                RecyclerView firstRecyclerView = (RecyclerView) W0.e.j(view, 2131231192);
                if (firstRecyclerView != null) {
                    missingId = 2131231412;
                    FrameLayout frameLayout = (FrameLayout) W0.e.j(view, 2131231412);
                    if (frameLayout != null) {
                        missingId = 2131231457;
                        RecyclerView secondRecyclerView = (RecyclerView) W0.e.j(view, 2131231457);
                        if (secondRecyclerView != null) {
                            missingId = 2131231695;
                            // The title text and the toolbar are only checked for presence and are
                            // not kept in the binding. Removing either from the layout still makes
                            // creation throw.
                            if ((MaterialTextView) W0.e.j(view, 2131231695) != null) {
                                missingId = 2131231704;
                                if ((MaterialToolbar) W0.e.j(view, 2131231704) != null) {
                                    this.binding = new K(
                                            (ConstraintLayout) view,
                                            imageView,
                                            scrollView,
                                            firstRecyclerView,
                                            frameLayout,
                                            secondRecyclerView,
                                            1
                                    );
                                    // The root is read back from the binding's field b and cast,
                                    // so the layout's top element must stay a ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) this.getBinding().b;
                                    i_2.e(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // missingId holds the id of the lookup that returned null, and the exception names its
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        this.J = true;
        // Clears the binding so the fragment does not keep the destroyed view alive. getBinding
        // throws until the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Three coroutines are launched only after super.onViewCreated, all with the same owner.
        y_2.s(O_2.g(this.u()), null, new HabitsPageCollect(this, null), 3);
        y_2.s(O_2.g(this.u()), null, new HabitsPageObserver(this, null), 3);
        y_2.s(O_2.g(this.u()), null, new HabitsPageCollector(this, null), 3);
    }

    /**
     * Throws IllegalStateException outside the view's lifetime, so collectors must touch the view
     * only while it exists.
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
