/*
 * Fragment screen that edits a single task. The constructor only declares lazies: a NavController
 * (menuProvider), a TaskEditViewModel scoped through one shared owner lazy, the TaskEditPageArgs
 * navigation arguments, and the task itself. onCreateView inflates the layout, verifies every
 * required child view, throws naming the first missing one, and builds the binding. onViewCreated
 * then wires the toolbar to navigation, fills the title, the checkbox and the name field, attaches
 * listeners and starts two coroutines tied to the view lifecycle. The binding exists only between
 * onCreateView and onDestroyView, and getBinding throws outside that window.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.ui.NavigationUI;
import toolkit.TaskEditBinding;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.habit.dialog.CheckedChangeListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pagesupport.OwnerFunction;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.LazyOwnerProvider;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.TaskEditClickListener;
import app.ui.handlers.TaskEditLambda;
import app.ui.handlers.TaskEditDateBinder;
import app.ui.handlers.TaskEditCollector;
import app.ui.handlers.TaskEditPageArgs;

import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.viewmodel.TaskEditViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import toolkit.BillingLogger;
import lazyfactory.FirebaseInstanceHolder;
import lazycore.Lazy;
import lazycore.LazyProperty;
import app.billing.ReminderDao;
import app.billing.RequestState;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import jvminternal.Intrinsics;
import jvminternal.Reflection;
import coroutines.CoroutineBuilders;
import events.EventChannel;
import viewfinder.ViewBindingFinder;
*/

public final class TaskEditPage extends Hilt_TaskEditPage {

    /**
     * Resolved on the first getViewModel call rather than in the constructor, because a fragment
     * has no usable view model store until it is attached.
     */
    private final Lazy viewModel;
    /**
     * Despite its name, this holds a NavArgsLazy typed to TaskEditPageArgs, so its value is the
     * navigation arguments object and not a view model.
     */
    public final NavArgsLazy sharedViewModel;
    /** The same navigation-arguments lazy, under the name TaskEditLambda reads. */
    public final NavArgsLazy argsDelegate;
    /**
     * Non-null only from a successful onCreateView until onDestroyView; other code should read it
     * through getBinding so that a stale access fails loudly.
     */
    public TaskEditBinding binding;
    /**
     * onViewCreated casts this lazy's value to NavController, so whatever TaskEditLambda variant 0
     * produces must be a NavController or that cast throws.
     */
    public final Lazy menuProvider;
    /**
     * Set to true in the constructor; this class never writes it again.
     */
    public boolean firstLoad;
    /**
     * Computed on first read in onViewCreated; a null value is allowed and leaves the checkbox and
     * name field at their layout defaults.
     */
    public final Lazy task;

    /**
     * Every field set here is a lazy or a plain value; nothing reads arguments, context or a view
     * model store, since none is available before attachment.
     */
    public TaskEditPage() {
        this.menuProvider = LazyKt.lazy(new TaskEditLambda(this, 0));
        // One owner lazy shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(new OwnerFunction(11, this), 3));
        // The three producers share one LazyThreadSafetyMode.NONE owner lazy, so the store, the
        // creation extras and the factory all come from a single owner resolved once; NONE means
        // no locking, so reads must stay on one thread, here the main thread of the fragment
        // callbacks.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TaskEditViewModel.class),
                new LazyOwnerProvider(ownerLazy, 4),
                new LazyOwnerProvider(ownerLazy, 5),
                new ViewModelFactoryProvider(this, ownerLazy, 2));

        // NavArgsLazy builds TaskEditPageArgs from the Bundle returned by the OwnerFunction
        // producer on first access and caches it afterwards.
        this.sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TaskEditPageArgs.class),
                new OwnerFunction(10, this));
        // Both fields point at one NavArgsLazy instance, so the arguments are parsed at most once
        // whichever name is used.
        this.argsDelegate = this.sharedViewModel;

        // Declared after the arguments lazy, but order does not matter here because neither is
        // evaluated until onViewCreated.
        this.task = LazyKt.lazy(new TaskEditLambda(this, 1));
        this.firstLoad = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; passing true would add it twice.
        View inflate = layoutInflater.inflate(2131427420, viewGroup, false);
        // Tracks the id currently being looked up. Example: if the first button is found and the
        // next text view is not, missingId already holds the second id when control reaches the
        // throw.
        int missingId = 2131230902;
        MaterialButton headerButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131230902);
        if (headerButton != null) {
            missingId = 2131230950;
            MaterialTextView labelView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131230950);
            if (labelView != null) {
                missingId = 2131230976;
                MaterialButton footerButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131230976);
                if (footerButton != null) {
                    missingId = 2131231010;
                    // Presence check only; the view must exist but is not kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231010)) != null) {
                        missingId = 2131231021;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231021);
                        if (contentLayout != null) {
                            missingId = 2131231050;
                            if (ViewBindings.findChildViewById(inflate, 2131231050) != null) {
                                missingId = 2131231067;
                                MaterialTextView detailView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231067);
                                if (detailView != null) {
                                    missingId = 2131231068;
                                    ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231068);
                                    if (detailLayout != null) {
                                        missingId = 2131231069;
                                        ShapeableImageView iconView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231069);
                                        if (iconView != null) {
                                            missingId = 2131231070;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231070)) != null) {
                                                missingId = 2131231071;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231071)) != null) {
                                                    missingId = 2131231239;
                                                    if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231239)) != null) {
                                                        missingId = 2131231386;
                                                        TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131231386);
                                                        if (nameInput != null) {
                                                            missingId = 2131231387;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231387)) != null) {
                                                                missingId = 2131231571;
                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231571)) != null) {
                                                                    missingId = 2131231668;
                                                                    MaterialCheckBox completedCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, 2131231668);
                                                                    if (completedCheckBox != null) {
                                                                        missingId = 2131231671;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231671)) != null) {
                                                                            missingId = 2131231695;
                                                                            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231695);
                                                                            if (titleView != null) {
                                                                                missingId = 2131231704;
                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704);
                                                                                if (materialToolbar != null) {
                                                                                    // Built only after all lookups succeed, so every
                                                                                    // view handed to the binding is non-null.
                                                                                    binding = new TaskEditBinding((ConstraintLayout) inflate, headerButton,
                                                                                            labelView, footerButton, contentLayout, detailView, detailLayout,
                                                                                            iconView, nameInput, completedCheckBox, titleView, materialToolbar);
                                                                                    // Read back through getBinding, which cannot throw
                                                                                    // here because binding was assigned on the previous
                                                                                    // statement.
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name so the message identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * The fragment can outlive its view, for example on the back stack. Clearing binding drops
     * references to the destroyed view tree, and any later getBinding call throws instead of
     * touching dead views.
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
        // First read of menuProvider; setupWithNavController keeps the toolbar's title and up
        // navigation in step with the NavController's current destination.
        NavigationUI.setupWithNavController(materialToolbar, (NavController) menuProvider.getValue());
        ((MaterialTextView) getBinding().titleView).setText(getViewModel().title);
        ((MaterialButton) getBinding().headerButton).setOnClickListener(new TaskEditClickListener(this, 0));
        // The checkbox and name are prefilled before the checked-change listener is attached a few
        // lines below, so setting the initial state does not fire that listener.
        Task task = (Task) this.task.getValue();
        if (task != null) {
            // Checked exactly when completeDate is non-null: a task with any completion date shows
            // as done, and a null date shows as not done.
            boolean completeDate = task.getCompleteDate() != null;
            ((MaterialCheckBox) getBinding().completedCheckBox).setChecked(completeDate);
            ((TextInputEditText) getBinding().nameInput).setText(task.getName());
        }
        ((MaterialCheckBox) getBinding().completedCheckBox).setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed and never reaches a cleared binding; CoroutineStart.DEFAULT schedules it right
        // away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TaskEditDateBinder(this).run(c));
        // Runs independently of the coroutine above; nothing here orders their work relative to
        // each other.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TaskEditCollector(this).run(c));
        ((MaterialButton) getBinding().footerButton).setOnClickListener(new TaskEditClickListener(this, 1));
    }

    /**
     * Throws IllegalStateException when called before onCreateView finishes or after
     * onDestroyView. In between it returns the same binding instance.
     */
    public final TaskEditBinding getBinding() {
        TaskEditBinding taskEditBinding = this.binding;
        if (taskEditBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return taskEditBinding;
    }

    /**
     * The first call creates or fetches the view model through the producers set up in the
     * constructor, so it must not run before the fragment is attached.
     */
    public final TaskEditViewModel getViewModel() {
        return (TaskEditViewModel) this.viewModel.getValue();
    }

}
