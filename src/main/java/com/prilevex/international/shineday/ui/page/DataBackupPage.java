/*
 * Shows a backup settings page with a switch, three item rows, a progress indicator and a toolbar.
 * The constructor registers two activity-result launchers: one creates a CSV document and one
 * starts any intent for a result, and each hands its result to DataBackupResultCallback with its
 * own selector. onViewCreated wires the toolbar to a NavController, hides the progress indicator,
 * starts two coroutines in the view lifecycle scope and attaches a click handler to the third
 * item. The binding lives from onCreateView to onDestroyView, and getBinding throws outside that
 * span.
 */
package com.prilevex.international.shineday.ui.page;

import androidx.navigation.ui.NavigationUI;

import kotlin.LazyKt;

import app.listeners.ClickHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.billing.RequestState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import dialog.OwnerLazyFactory;
import dialog.OwnerStoreLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import handlers.DataBackupCollector;
import app.ui.handlers.DataBackupPageLambda;
import app.ui.handlers.DataBackupPageStarter;
import app.ui.handlers.DataBackupResultCallback;

import com.prilevex.international.shineday.viewmodel.DataBackupViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.time.format.DateTimeFormatter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import widget.DataBackupPageBinding;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import logging.BillingLogger;
import holders.FirebaseInstanceHolder;
import lazy.Lazy;
import lazy.LazyValue;
import androidx.fragment.app.L_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.O_2;
import intrinsics.Intrinsics;
import intrinsics.Reflection;
import coroutines.CoroutineBuilders;
import events.EventChannel;
import views.ViewBindingFinder;
*/

public final class DataBackupPage extends Hilt_DataBackupPage {

    /**
     * Non-null only between onCreateView and onDestroyView; access it through getBinding.
     */
    public DataBackupPageBinding binding;
    public final Lazy viewModel;
    /**
     * DataBackupPageLambda with selector 0 computes it on first use; onViewCreated casts the value
     * to NavController.
     */
    public final Lazy toolbarConfig;

    /**
     * HH is the 24-hour clock, so this pattern prints the date, a space and then a time such as
     * 15:04:05.
     */
    public final DateTimeFormatter fullTimeFormatter;
    /**
     * Date part only, in year-month-day order with hyphens and zero-padded fields.
     */
    public final DateTimeFormatter dateFormatter;
    /**
     * Time part only, 24-hour, with zero-padded hours, minutes and seconds.
     */
    public final DateTimeFormatter timeFormatter;

    /**
     * DataBackupPageLambda with selector 1 computes it once, on the first getValue.
     */
    public final Lazy backupLazy;
    /**
     * Sends the result of a create-document request to DataBackupResultCallback with selector 0.
     */
    public final ActivityResultLauncher createDocumentLauncher;
    /**
     * Sends the result of whatever intent is launched to DataBackupResultCallback with selector 1.
     */
    public final ActivityResultLauncher openDocumentLauncher;

    /**
     * Every lazy here is only declared, so the order in which they are created does not matter;
     * nothing is computed until it is first read.
     */
    public DataBackupPage() {
        DataBackupPage dataBackupPage = this;
        this.toolbarConfig = LazyKt.lazy(new DataBackupPageLambda(this, 0));
        final FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(12, dataBackupPage);
        // The NONE mode takes no lock; the three producer lambdas on the next line share this one
        // lazy.
        Lazy parentFragmentViewModels = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLazyFactory(ownerProducer, 8));
        // The argument order is store producer, extras producer and then factory producer, so
        // selector 14 supplies the store, selector 15 supplies the extras and
        // FragmentFactoryLambda supplies the factory.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(dataBackupPage, Reflection.getOrCreateKotlinClass(DataBackupViewModel.class), new OwnerStoreLambda(parentFragmentViewModels, 14), new OwnerStoreLambda(parentFragmentViewModels, 15), new FragmentFactoryLambda(dataBackupPage, parentFragmentViewModels, 7));
        this.fullTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        this.backupLazy = LazyKt.lazy(new DataBackupPageLambda(this, 1));
        // CreateDocument with text/csv asks the system to create a new document of that MIME type;
        // its result is the chosen Uri, or null if the user cancels.
        ActivityResultContracts.CreateDocument create = new ActivityResultContracts.CreateDocument("text/csv");
        // registerForActivityResult must be called before the fragment is created, which is why
        // both launchers are registered in the constructor rather than in a view callback.
        this.createDocumentLauncher = registerForActivityResult(create, new DataBackupResultCallback(this, 0));
        // StartActivityForResult leaves the Intent to whoever calls launch, and it returns an
        // ActivityResult holding the result code and the data Intent.
        ActivityResultContracts.StartActivityForResult openContract = new ActivityResultContracts.StartActivityForResult();
        this.openDocumentLauncher = registerForActivityResult(openContract, new DataBackupResultCallback(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        int i;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, because the fragment adds the returned view to its container
        // itself.
        view = layoutInflater.inflate(2131427392, viewGroup, false);
        // i holds the id being looked up, so a missing view can be reported
        i = 2131230846;
        // Lookups run in a fixed order and stop at the first missing view; several views are only
        // checked for presence.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230846) != null) {
            i = 2131230847;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131230847) != null) {
                i = 2131230848;
                MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131230848);
                if (materialSwitch != null) {
                    i = 2131230856;
                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131230856) != null) {
                        i = 2131231122;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131231122);
                        if (linearLayoutCompat != null) {
                            i = 2131231176;
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131231176);
                            if (linearLayoutCompat2 != null) {
                                i = 2131231177;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131231177) != null) {
                                    i = 2131231178;
                                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131231178);
                                    if (linearLayoutCompat3 != null) {
                                        i = 2131231249;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231249) != null) {
                                            i = 2131231475;
                                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131231475);
                                            if (circularProgressIndicator != null) {
                                                i = 2131231695;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231695) != null) {
                                                    i = 2131231704;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704);
                                                    if (toolbar != null) {
                                                        i = 2131231739;
                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231739) != null) {
                                                            // The binding is filled field by field; only the
                                                            // root and six looked-up views are stored, and the
                                                            // rest of the lookups were presence checks.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                            DataBackupPageBinding dataBackupPageBinding = new DataBackupPageBinding();
                                                            dataBackupPageBinding.root = constraintLayout;
                                                            dataBackupPageBinding.backupSwitch = materialSwitch;
                                                            dataBackupPageBinding.firstItem = linearLayoutCompat;
                                                            dataBackupPageBinding.secondItem = linearLayoutCompat2;
                                                            dataBackupPageBinding.thirdItem = linearLayoutCompat3;
                                                            dataBackupPageBinding.progressIndicator = circularProgressIndicator;
                                                            dataBackupPageBinding.toolbar = toolbar;
                                                            this.binding = dataBackupPageBinding;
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
        // i is the id of the lookup that failed, so the exception names that view's resource.
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then the binding is dropped, so later getBinding calls throw instead
        // of reaching views that are gone.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        MaterialToolbar materialToolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
        // setupWithNavController lets the toolbar show the destination label and handle the up
        // button; reading toolbarConfig here runs its initializer on first use.
        NavigationUI.setupWithNavController(materialToolbar, (NavController) this.toolbarConfig.getValue());

        ((CircularProgressIndicator) getBinding().progressIndicator).hide();

        // The progress indicator starts hidden; this starter and the collector below run
        // concurrently in the view lifecycle scope and are cancelled when the view lifecycle ends,
        // and the third item receives ClickHandler with selector 9 after both coroutines are
        // launched.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataBackupPageStarter(this, null));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataBackupCollector(this, null));

        ((LinearLayoutCompat) getBinding().thirdItem).setOnClickListener(new ClickHandler(this, 9));
    }

    /**
     * Returns the binding, or throws IllegalStateException before onCreateView and after
     * onDestroyView.
     */
    public final DataBackupPageBinding getBinding() {
        DataBackupPageBinding dataBackupPageBinding = this.binding;
        if (dataBackupPageBinding != null) {
            return dataBackupPageBinding;
        }
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }

    /**
     * Reads the lazy view model on each call; the first call creates or fetches the
     * DataBackupViewModel.
     */
    public final DataBackupViewModel getViewModel() {
        return (DataBackupViewModel) this.viewModel.getValue();
    }

}
