/*
 * Builds a reminder settings screen with a notification switch, a reminder time label, a
 * LinearLayoutCompat, a RecyclerView and a toolbar. The constructor sets up the RemindersViewModel
 * and NavController lazies and registers a launcher for the notification permission request, whose
 * result goes to CallbackRouter. onCreateView checks each required child and stores them in a
 * binding that onDestroyView clears again. onViewCreated links the toolbar to navigation, fills
 * the time label, attaches the switch listener and starts two coroutines in the view's lifecycle
 * scope. openNotificationSettings opens the system notification screen for this app and falls back
 * to the app details screen if that fails.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.ui.NavigationUI;

import kotlin.LazyKt;

import kotlin.Lazy;

import binding.RemindersPageBinding;

import androidx.viewbinding.ViewBindings;

import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.CheckedChangeListener;
import app.habit.dialog.FragmentFactoryLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.PageOwnerLambda;
import app.ui.handlers.ViewModelSupplier;
import app.ui.handlers.RemindersPageLambda;
import app.ui.handlers.RemindersLifecycleLauncher;
import app.ui.handlers.RemindersStarter;

import app.messaging.CallbackRouter;

import app.habit.dialog.ViewModelOwnerLambda;

import com.prilevex.international.shineday.viewmodel.RemindersViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.support.BillingLogger;
import app.holders.FirebaseInstanceHolder;
import app.lazy.Lazy;
import app.lazy.LazyImpl;
import app.billing.RequestState;
import app.billing.RecordDao;
import app.binding.ViewBindingFinder;
import androidx.fragment.app.A_2;
import androidx.fragment.app.L_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.O_2;
import app.runtime.Intrinsics;
import app.runtime.Reflection;
import app.coroutines.CoroutineBuilders;
import app.events.EventChannel;
*/

public final class RemindersPage extends Hilt_RemindersPage {
    /**
     * Typed access goes through getViewModel.
     */
    private final Lazy viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    public RemindersPageBinding binding;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created; calling it later, for example from a click, throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    /**
     * The same kotlin.Lazy type as the view model field; onViewCreated casts its value to
     * NavController.
     */
    public final kotlin.Lazy toolbarMenu;

    public RemindersPage() {
        final PageOwnerLambda ownerProducer = new PageOwnerLambda(5, this);
        // NONE mode: no locking, so reads must stay on one thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, 28));
        // Store, creation-extras and factory producers in that order, all built on the same owner
        // lazy.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RemindersViewModel.class),
                new ViewModelSupplier(lazy, 24),
                new ViewModelSupplier(lazy, 25),
                new FragmentFactoryLambda(this, lazy, 27));

        this.toolbarMenu = LazyKt.lazy(new RemindersPageLambda(this, 0));

        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // RequestPermission delivers a single boolean, granted or not, to the CallbackRouter
        // callback each time a request completes.
        final ActivityResultLauncher launcher = registerForActivityResult(contract, new CallbackRouter(this, 19));
        this.notificationPermissionLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131427414, container, false);
        // id tracks the lookup in progress, so a null result leaves that view's id for the
        // exception; e.g. if the switch and the next three views are found but the first text view
        // is missing, the message names that text view's resource.
        int id = 2131231002;
        MaterialSwitch notification_switch = (MaterialSwitch)
                ViewBindings.findChildViewById(inflate, 2131231002);
        if (notification_switch != null) {
            id = 2131231003;
            // This view, the Space and the second text view must exist but are not kept in the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231003) != null) {
                id = 2131231091;
                if ((Space) ViewBindings.findChildViewById(inflate, 2131231091) != null) {
                    id = 2131231212;
                    LinearLayoutCompat remind_time_list = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131231212);
                    if (remind_time_list != null) {
                        id = 2131231502;
                        MaterialTextView remind_time_text = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231502);
                        if (remind_time_text != null) {
                            id = 2131231503;
                            if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231503) != null) {
                                id = 2131231505;
                                RecyclerView repeat_list = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231505);
                                if (repeat_list != null) {
                                    id = 2131231704;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131231704);
                                    if (toolbar != null) {
                                        // Reached only when all eight lookups succeeded.
                                        this.binding = new RemindersPageBinding((ConstraintLayout) inflate, notification_switch,
                                                remind_time_list, remind_time_text, repeat_list, toolbar);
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
        // getResourceName converts the recorded id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views; the page object may live on and get a new view later.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // First read of toolbarMenu, after the view exists.
        NavigationUI.setupWithNavController(toolbar, (NavController) toolbarMenu.getValue());

        // The result of this check is not used.
        final boolean hasAlarmManager = requireContext().getSystemService("alarm") instanceof AlarmManager;

        final RemindersPageBinding pageBinding = getBinding();
        // The label is filled with a fixed time string as this string resource's format argument,
        // not with a value read from the view model.
        final String pageString = getString(2131886227, "21:18");
        ((MaterialTextView) pageBinding.textView).setText(pageString);

        ((MaterialSwitch) getBinding().switchView).setOnCheckedChangeListener(new CheckedChangeListener(this, 3));

        // Both coroutines run in the view's lifecycle scope with no added context, so they use
        // that scope's main-thread dispatcher and are cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RemindersLifecycleLauncher.remindersLifecycleLauncher(this, c));

        // Independent of the job above: launching it second does not mean it starts after the
        // first has finished, so neither may rely on the other's results.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RemindersStarter.startReminders(this, c));
    }

    public final RemindersViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return the same instance.
        return (RemindersViewModel) viewModel.getValue();
    }

    /**
     * Throws IllegalStateException when called before onCreateView or after onDestroyView.
     */
    public final RemindersPageBinding getBinding() {
        RemindersPageBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        } else {
            return binding;
        }
    }

    // Opens the app's notification settings, falling back to the app details screen.
    public final void openNotificationSettings() {
        // requireActivity throws IllegalStateException if the page is not attached, before any
        // intent is built.
        final ApplicationInfo applicationInfo = requireActivity().getApplicationInfo();

        // startActivity throws ActivityNotFoundException when no activity handles the action;
        // catching Throwable sends that error, and any other error from this block, to the
        // fallback.
        try {
            final Intent intent = new Intent();
            intent.setFlags(268435456);
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package goes in under two extra keys and the uid under a third, so the settings
            // screen can find the app whichever key it reads.
            intent.putExtra("app_package", applicationInfo.packageName);
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationInfo.packageName);
            intent.putExtra("app_uid", applicationInfo.uid);
            startActivity(intent);
        } catch (Throwable error) {
            // The failure is printed and otherwise swallowed.
            error.printStackTrace();
            final Intent detailsIntent = new Intent();
            detailsIntent.setFlags(268435456);
            detailsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package: URI with the app's package name points the details screen at this app.
            detailsIntent.setData(Uri.fromParts("package", applicationInfo.packageName, null));
            // This second start is outside any try block, so a failure here reaches the caller.
            startActivity(detailsIntent);
        }
    }
}
