package com.prilevex.international.shineday.ui.page;

/* Shrunk library names; the code below uses the real classes instead:
import B4.BillingLogger;
*/
import androidx.navigation.ui.NavigationUI;

/* Shrunk library names; the code below uses the real classes instead:
import D7.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import E4.ItemHabitBinding;

/* The callback class is app.work.dispatch.UiCallback:
import N0.UiCallback;
*/
import app.work.dispatch.UiCallback;

/* Shrunk library names; the code below uses the real classes instead:
import O6.LazyDelegate;
import O6.LazyHolder;
*/
import kotlin.Lazy;

/* Shrunk library names; the code below uses the real classes instead:
import U1.ReminderDao;
import U1.RequestState;
*/
import androidx.navigation.NavArgsLazy;

/* Shrunk library names; the code below uses the real classes instead:
import W0.ViewBindingFinder;
*/
import androidx.viewbinding.ViewBindings;

import X2.TaggedDelegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.A_2;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.z_2;
*/
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/* Shrunk library names; the code below uses the real classes instead:
import app.imagecache.ImageLoader;
*/
import coil.ImageLoader;
import app.imagecache.ImageLoaderHolder;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.LazyInitializer;

/* Shrunk library names; the code below uses the real classes instead:
import b7.Intrinsics;
import b7.Reflection;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.LogsHabitSupplier;
import app.ui.handlers.LogsPageArgs;
import app.ui.handlers.ObserverFunctionWrapper;
import app.ui.handlers.ViewModelSupplier;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.view.HabitView;
import com.prilevex.international.shineday.viewmodel.LogsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/* Shrunk library names; the code below uses the real classes instead:
import k1.ImageRequestBuilder;
*/
import coil.request.ImageRequest;

/* Shrunk library names; the code below uses the real classes instead:
import p0.EventChannel;
*/
import androidx.navigation.NavController;

/* Shrunk library names; the code below uses the real classes instead:
import q3.ItemDividerDecoration;
*/
import com.google.android.material.divider.MaterialDividerItemDecoration;

/**
 * The page that displays the logs of the habit.
 */
public final class LogsPage extends Hilt_LogsPage {
    public final NavArgsLazy sharedViewModel;
    public final Lazy toolbarConfig;
    public final Lazy viewModel;
    public final Lazy habit;
    public ItemHabitBinding binding;

    /**
     * Only wrappers are built here; the habit and toolbar config come from the same supplier class
     * with tags 0 and 1.
     */
    public LogsPage() {
        this.toolbarConfig = LazyKt.lazy(new LogsHabitSupplier(this, 1));
        this.sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LogsPageArgs.class), new FragmentArgumentProvider(23, this));
        this.habit = LazyKt.lazy(new LogsHabitSupplier(this, 0));
        
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(24, this);
        Lazy viewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProducer, 17));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LogsViewModel.class), new ViewModelSupplier(viewModelLazy$delegate, 2), new ViewModelSupplier(viewModelLazy$delegate, 3), new FragmentFactoryLambda(this, viewModelLazy$delegate, 16));
    }

    /**
     * Throws IllegalStateException when no view is bound, which is the case before F and after H.
     */
    public final ItemHabitBinding getBinding() {
        ItemHabitBinding itemHabitBinding = binding;
        if (itemHabitBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return itemHabitBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131427402, container, false);
        // i tracks the ID currently being looked up, so the exception names the first view the
        // layout lacks.
        int i = 2131231220;
        HabitView icon = (HabitView) ViewBindings.findChildViewById(root, 2131231220);
        if (icon != null) {
            i = 2131231269;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, 2131231269);
            if (recycler != null) {
                i = 2131231386;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231386);
                if (title != null) {
                    i = 2131231539;
                    SearchView search = (SearchView) ViewBindings.findChildViewById(root, 2131231539);
                    if (search != null) {
                        i = 2131231543;
                        ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231543);
                        if (searchLayout != null) {
                            i = 2131231549;
                            MaterialTextView searchText = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231549);
                            if (searchText != null) {
                                i = 2131231704;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, 2131231704);
                                if (toolbar != null) {
                                    // searchLayout and searchText must exist in the layout even
                                    // though the binding does not keep them.
                                    binding = new ItemHabitBinding((ConstraintLayout) root, icon, recycler, title, search, toolbar);

                                    ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().root;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onDestroyView() {
        // After this, getBinding throws until F binds a new view.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Q needs the binding from F; getBinding throws here without it.
        MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarConfig.getValue());

        HabitView habitView = (HabitView) getBinding().icon;
        Intrinsics.checkNotNullExpressionValue(habitView, "binding.icon");
        // The icon path, color and name below are all read from the same habit value.
        String iconPath = ((Habit) this.habit.getValue()).getIconPath();
        
        ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(habitView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(habitView.getContext());

        requestBuilder.data(iconPath);
        requestBuilder.target(habitView);
        imageLoader.enqueue(requestBuilder.build());

        ItemHabitBinding habitdao2 = getBinding();
        int color = ((Habit) this.habit.getValue()).getColor();
        HabitView habitView2 = (HabitView) habitdao2.icon;
        habitView2.setHabitColor(color);

        ItemHabitBinding habitdao3 = getBinding();
        String habitName = ((Habit) this.habit.getValue()).getName();
        MaterialTextView materialTextView = (MaterialTextView) habitdao3.title;
        materialTextView.setText(habitName);

        // With showLastDivider false, no divider is drawn after the final row. The divider size is
        // read from a dimension resource in pixels.
        MaterialDividerItemDecoration itemDividerDecoration = new MaterialDividerItemDecoration(requireContext(), 1);
        itemDividerDecoration.setLastItemDecorated(false);
        itemDividerDecoration.setDividerThickness(requireContext().getResources().getDimensionPixelSize(2131099799));
        ((RecyclerView) getBinding().recycler).addItemDecoration(itemDividerDecoration);

        // records is observed with viewLifecycleOwner, and updates go to UiCallback tag 7 through
        // the wrapper.
        LiveData records = ((LogsViewModel) this.viewModel.getValue()).records;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        records.observe(viewLifecycleOwner, new ObserverFunctionWrapper(4, new UiCallback(this, 7)));
        
        ItemHabitBinding habitdao4 = getBinding();
		// Query text changes are handled by TaggedDelegate with tag 11, which receives this page
		// rather than the binding.
		TaggedDelegate qListener = new TaggedDelegate(this, 11);

        ((SearchView) habitdao4.search).setOnQueryTextListener(qListener);
    }
}
