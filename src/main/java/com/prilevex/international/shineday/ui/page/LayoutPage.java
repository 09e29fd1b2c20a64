/*
 * Shows a layout-style picker with three rows, right, centre and left, each holding a thumbnail
 * image. onCreateView requires the needed child views and wraps the rows and images in a
 * ThumbnailRowBinding. onViewCreated gives each row a LayoutPageClickListener with its own
 * selector and starts a LayoutStyleCollector in the view lifecycle scope. setSectionVisibility
 * sets all three images' visibility in one call, and because it reads the binding it must run
 * while the view exists.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;

import kotlin.Lazy;


import app.view.ThumbnailRowBinding;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.LazyInitializer;
import app.habit.dialog.LazyOwnerSupplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.LayoutPageClickListener;
import app.ui.handlers.LayoutStyleCollector;

import com.prilevex.international.shineday.viewmodel.LayoutViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import D7.FirebaseInstanceHolder;
import O6.LazyHolder;
import U1.RequestState;
import V1.ThumbnailRowBinding;
import W0.ViewBindingFinder;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import b7.Intrinsics;
import b7.Reflection;
import l7.CoroutineBuilders;
*/

/**
 * The page that let the user choose the layout style.
 */
public final class LayoutPage extends Hilt_LayoutPage {
    /**
     * Resolves a LayoutViewModel on first getValue, through the store, extras and factory
     * suppliers built from one owner lazy.
     */
    public final Lazy viewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView. Read it through getBinding.
     */
    public ThumbnailRowBinding binding;

    public LayoutPage() {
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(21, this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy expects single-thread access from
        // lifecycle callbacks.
        Lazy viewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProducer, 15));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LayoutViewModel.class), new LazyOwnerSupplier(viewModelLazy$delegate, 28), new LazyOwnerSupplier(viewModelLazy$delegate, 29), new FragmentFactoryLambda(this, viewModelLazy$delegate, 14));
    }

    public final ThumbnailRowBinding getBinding() {
        ThumbnailRowBinding thumbnailRowBinding = binding;
        // Null here means the view is not currently created, for instance after onDestroyView.
        if (thumbnailRowBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return thumbnailRowBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false inflates without attaching, because the fragment manager attaches the
        // returned root itself.
        View root = inflater.inflate(2131427400, container, false);
        // i is assigned ahead of the first lookup and the two title lookups only. For the row and
        // image lookups, each else branch stores the ID that failed, so every path to the throw
        // still names the missing view.
        int i = 2131230958;
        LinearLayoutCompat leftRow = (LinearLayoutCompat) ViewBindings.findChildViewById(root, 2131230958);
        if (leftRow != null) {
            ShapeableImageView leftImage = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131230959);
            if (leftImage != null) {
                LinearLayoutCompat centerRow = (LinearLayoutCompat) ViewBindings.findChildViewById(root, 2131230973);
                if (centerRow != null) {
                    ShapeableImageView centerImage = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131230974);
                    if (centerImage != null) {
                        LinearLayoutCompat rightRow = (LinearLayoutCompat) ViewBindings.findChildViewById(root, 2131230993);
                        if (rightRow != null) {
                            ShapeableImageView rightImage = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131230994);
                            if (rightImage != null) {
                                i = 2131231212;
                                MaterialTextView leftTitleText = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231212);
                                if (leftTitleText != null) {
                                    i = 2131231251;
                                    MaterialTextView rightTitleText = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231251);
                                    if (rightTitleText != null) {
                                        // The two title texts must exist but are not kept in the
                                        // binding. Only the root, the three rows and the three
                                        // images are stored.
                                        binding = new ThumbnailRowBinding((ConstraintLayout) root, leftRow, leftImage, centerRow, centerImage, rightRow, rightImage);

                                        ConstraintLayout constraintLayout = getBinding().rootLayout;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                        return constraintLayout;
                                    }
                                }
                            } else {
                                i = 2131230994;
                            }
                        } else {
                            i = 2131230993;
                        }
                    } else {
                        i = 2131230974;
                    }
                } else {
                    i = 2131230973;
                }
            } else {
                i = 2131230959;
            }
        }
        // Reached only after a failed lookup. The numeric ID in i becomes a resource name for the
        // message.
        String str = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared after super so the fragment does not hold the destroyed view
        // tree.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Selectors 0, 1 and 2 tell the shared listener class which row was tapped: right, centre,
        // then left. Reordering them would swap the rows' actions.
        getBinding().rightRow.setOnClickListener(new LayoutPageClickListener(this, 0));
        getBinding().centerRow.setOnClickListener(new LayoutPageClickListener(this, 1));
        getBinding().leftRow.setOnClickListener(new LayoutPageClickListener(this, 2));

        // Runs in the view lifecycle scope, so collection stops in onDestroyView before the
        // binding is cleared.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LayoutStyleCollector(this).collect(c));
    }

    /**
     * Each argument is a View visibility constant. The order is right, centre, left, not left to
     * right. For example (GONE, VISIBLE, GONE) shows only the centre image.
     */
    public static final void setSectionVisibility(LayoutPage fragment, int rightVisibility, int centerVisibility, int leftVisibility) {

        fragment.getBinding().rightImage.setVisibility(rightVisibility);
        fragment.getBinding().centerImage.setVisibility(centerVisibility);
        fragment.getBinding().leftImage.setVisibility(leftVisibility);
    }
}
