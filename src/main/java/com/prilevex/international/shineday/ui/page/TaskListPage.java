/*
 * Fragment that shows the task list. The constructor declares a lazy NavController (menuProvider)
 * and a TaskListViewModel scoped through one shared owner lazy. onCreateView checks every required
 * child view, throws naming the first missing one, and otherwise stores six of them in the
 * binding. onViewCreated ties the toolbar to navigation, sets three click listeners, resolves two
 * colors and starts two coroutines in the view lifecycle scope. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.ui.NavigationUI;

import initializers.PageInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.databinding.FragmentTaskListBinding;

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

import pagesupport.OwnerFunction;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.LazyOwnerProvider;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.TaskListClickListener;
import app.ui.handlers.TaskListObserver;
import app.ui.handlers.TaskListObserver2;

import com.prilevex.international.shineday.viewmodel.TaskListViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import toolkit.BillingLogger;
import lazyfactory.FirebaseInstanceHolder;
import lazycore.Lazy;
import lazycore.LazyProperty;
import app.billing.DaoHolder;
import app.billing.RequestState;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import jvminternal.Intrinsics;
import jvminternal.Reflection;
import coroutines.CoroutineBuilders;
import events.EventChannel;
import colors.ContextColorHelper;
import viewfinder.ViewBindingFinder;
*/

public final class TaskListPage extends Hilt_TaskListPage {
    /**
     * Evaluated on the first getViewModel call, not at construction.
     */
    private final Lazy viewModel;
    /**
     * Non-null only between a successful onCreateView and onDestroyView; read it through
     * getBinding.
     */
    public FragmentTaskListBinding binding;
    /**
     * Its value is cast to NavController in onViewCreated, so PageInitializer variant 26 must
     * produce one.
     */
    public final Lazy menuProvider;

    public TaskListPage() {
        // Only lazies are created here; none is evaluated until the fragment is attached and uses
        // them.
        this.menuProvider = LazyKt.lazy(new PageInitializer(this, 26));
        // One owner lazy shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(new OwnerFunction(12, this), 4));
        // The store, extras and factory producers all read one NONE-mode owner lazy, so they share
        // a single owner resolved once and read without locking on the main thread.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TaskListViewModel.class),
                new LazyOwnerProvider(ownerLazy, 6),
                new LazyOwnerProvider(ownerLazy, 7),
                new ViewModelFactoryProvider(this, ownerLazy, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root.
        View inflate = layoutInflater.inflate(2131427421, viewGroup, false);
        // missingId is updated before each lookup, so when a lookup fails the throw reports
        // exactly that id.
        int missingId = 2131231139;
        MaterialButton leadingButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131231139);
        if (leadingButton != null) {
            missingId = 2131231239;
            // Presence check only: this view must exist but is not stored in the binding. The same
            // applies to the other checks whose result is not assigned to a variable.
            if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231239)) != null) {
                missingId = 2131231404;
                ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231404);
                if (imageView != null) {
                    missingId = 2131231451;
                    MaterialButton trailingButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131231451);
                    if (trailingButton != null) {
                        missingId = 2131231669;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231669);
                        if (recyclerView != null) {
                            missingId = 2131231693;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231693)) != null) {
                                missingId = 2131231694;
                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231694)) != null) {
                                    missingId = 2131231704;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704);
                                    if (materialToolbar != null) {
                                        // Built only after every lookup has succeeded, so the
                                        // binding never holds a null view.
                                        binding = new FragmentTaskListBinding((ConstraintLayout) inflate, leadingButton, imageView,
                                                trailingButton, recyclerView, materialToolbar);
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
        // Reached only when a lookup returned null; the resource name of missingId identifies
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Clears binding because the fragment can outlive its view, so later getBinding calls throw
     * instead of using destroyed views.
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
        MaterialToolbar materialToolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
        // First read of menuProvider; the toolbar then follows the NavController's destination for
        // its title and up navigation.
        NavigationUI.setupWithNavController(materialToolbar, (NavController) this.menuProvider.getValue());
        ((ShapeableImageView) getBinding().imageView).setOnClickListener(new TaskListClickListener(this, 0));
        ((MaterialButton) getBinding().trailingButton).setOnClickListener(new TaskListClickListener(this, 1));
        ((MaterialButton) getBinding().leadingButton).setOnClickListener(new TaskListClickListener(this, 2));
        // Both colors are resolved synchronously while the fragment is attached, so requireContext
        // cannot throw here, and they are captured as plain ints by the coroutine below.
        int color = ContextCompat.getColor(requireContext(), 2131034957);
        int color2 = ContextCompat.getColor(requireContext(), 2131034274);
        // Cancelled with the view lifecycle, so it stops before onDestroyView clears the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TaskListObserver.taskListObserver(this, color, color2, c));
        // Runs alongside the coroutine above; their relative order is not fixed by this code.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TaskListObserver2.observeTaskList(this, c));
    }


    /**
     * Throws IllegalStateException outside the onCreateView to onDestroyView window; otherwise it
     * returns the current binding.
     */
    public final FragmentTaskListBinding getBinding() {
        FragmentTaskListBinding daoHolder = this.binding;
        if (daoHolder == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return daoHolder;
    }

    /**
     * The first call creates or retrieves the view model from the shared owner's store.
     */
    public final TaskListViewModel getViewModel() {
        return (TaskListViewModel) this.viewModel.getValue();
    }

}
