/*
 * Shows three tappable rows, middle, right and left, each holding an image, and reacts to taps and
 * to one collector started in the view lifecycle. The constructor only prepares a lazy view model.
 * onCreateView looks up the six views and builds the binding, onViewCreated attaches one listener
 * per row and launches the collector, and onDestroyView clears the binding. applyVisibilities sets
 * the three images' visibility in one call and, like every binding read, needs the view to exist.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;

import app.billing.RequestState;

import app.ui.handlers.LazyOwnerProvider;
import handlers.OwnerRef;
import app.ui.handlers.SoundCollector;
import app.ui.handlers.SoundPageClickListener;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.ViewModelStoreProvider;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.prilevex.international.shineday.viewmodel.SoundViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import holders.FirebaseInstanceHolder;
import lazy.Lazy;
import viewbinding.ViewBindingFinder;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import runtime.Intrinsics;
import runtime.Reflection;
import coroutines.CoroutineBuilders;
*/

@AndroidEntryPoint
public final class SoundPage extends Hilt_SoundPage {
    /**
     * Set in onCreateView and cleared in onDestroyView. getBinding throws while it is null.
     */
    public ThumbnailRowBinding binding;

    /**
     * Private, so other classes reach the view model only through getViewModel, which resolves it
     * on first call.
     */
    private final Lazy viewModel;

    /**
     * Argument order is middle, right, left, unlike the binding's left, middle, right field order.
     * For example, applyVisibilities(page, View.VISIBLE, View.GONE, View.GONE) leaves only the
     * middle image showing. Each line calls getBinding, so this throws once the view is destroyed.
     */
    public static final void applyVisibilities(SoundPage page, int middleVisibility, int rightVisibility, int leftVisibility) {
        page.getBinding().middleImage.setVisibility(middleVisibility);
        page.getBinding().rightImage.setVisibility(rightVisibility);
        page.getBinding().leftImage.setVisibility(leftVisibility);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131427418, container, false);
        // id tracks the lookup in progress, so the thrown message names the first view that is
        // missing.
        int id = 2131230885;
        LinearLayoutCompat leftRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131230885);
        if (leftRow != null) {
            id = 2131230886;
            ShapeableImageView leftImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131230886);
            if (leftImage != null) {
                id = 2131230953;
                LinearLayoutCompat middleRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131230953);
                if (middleRow != null) {
                    id = 2131230954;
                    ShapeableImageView middleImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131230954);
                    if (middleImage != null) {
                        id = 2131231128;
                        LinearLayoutCompat rightRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131231128);
                        if (rightRow != null) {
                            id = 2131231129;
                            ShapeableImageView rightImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231129);
                            if (rightImage != null) {
                                // All six lookups must succeed, and every found view is kept in
                                // the binding along with the root.
                                binding = new ThumbnailRowBinding((ConstraintLayout) view, leftRow, leftImage, middleRow, middleImage, rightRow, rightImage);
                                ConstraintLayout root = getBinding().rootLayout;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Lets the view tree be freed while the fragment persists. The collector is already
        // cancelled by then because it runs in the view lifecycle scope.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Index 0 goes to the middle row, 1 to the right and 2 to the left, the same middle,
        // right, left order applyVisibilities uses. Keep each index tied to its row.
        SoundPageClickListener listener = new SoundPageClickListener(this, 0);
        getBinding().middleRow.setOnClickListener(listener);
        SoundPageClickListener listener_2 = new SoundPageClickListener(this, 1);
        getBinding().rightRow.setOnClickListener(listener_2);
        SoundPageClickListener listener_3 = new SoundPageClickListener(this, 2);
        getBinding().leftRow.setOnClickListener(listener_3);
        // Cancelled together with the view lifecycle, so whatever it does with the page stops
        // before the binding is cleared.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SoundCollector(this).run(c));
    }

    public final ThumbnailRowBinding getBinding() {
        ThumbnailRowBinding binding = this.binding;
        if (binding == null) {
            String message = "Cannot access binding because it is null. Is the view visible?";
            throw new IllegalStateException(message.toString());
        }
        return binding;
    }

    public final SoundViewModel getViewModel() {
        Object value = this.viewModel.getValue();
        return (SoundViewModel) value;
    }

    public SoundPage() {
        OwnerRef owner = new OwnerRef(9, this);
        // NONE mode skips locking, so the owner must first be read from a single thread, normally
        // the main thread.
        Lazy value = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(owner, 2));
        // Both owner producers and the factory share that one lazy owner. The view model itself is
        // built only on the first getViewModel call.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SoundViewModel.class), new LazyOwnerProvider(value, 2), new LazyOwnerProvider(value, 3), new ViewModelFactoryProvider(this, value, 1));
    }
}
