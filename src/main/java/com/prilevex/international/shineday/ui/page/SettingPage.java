package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.ui.NavigationUI;
import views.SettingPageBinding;

import callbacks.FragmentCallback;
import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.Lazy;


import app.habit.dialog.FragmentFactoryLambda;

import handlers.OwnerRef;
import app.ui.handlers.SettingClickListener;
import app.ui.handlers.SettingItemsCollector;
import app.ui.handlers.SettingLanguageCollector;
import app.ui.handlers.SettingPageCollector;
import app.ui.handlers.SettingReminderCollector;
import app.ui.handlers.SettingThemeCollector;
import app.ui.handlers.SettingToggleListener;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.ViewModelSupplier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.viewmodel.SettingViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import app.messaging.CallbackRouter;

import androidx.viewbinding.ViewBindings;
import app.billing.RequestState;
import android.text.TextUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzx;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import views.BillingLogger;
import holders.FirebaseInstanceHolder;
import lazy.Lazy;
import lazy.LazyValue;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import runtime.Intrinsics;
import runtime.Reflection;
import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.internal.firebase_auth_api.zzaap;
import firebase.FirebaseUtils;
import coroutines.CoroutineBuilders;
import navigation.EventChannel;
import signin.SignInStore;
import auth.AuthResultCallback;
import auth.EmailCredentialCall;
import viewbinding.ViewBindingFinder;
*/

/**
 * Setting page
 */
@AndroidEntryPoint
public final class SettingPage extends Hilt_SettingPage {

    /**
     * Non-null only between onCreateView and onDestroyView. Read it through getBinding, which
     * throws outside that window instead of returning null.
     */
    public SettingPageBinding binding;

    /**
     * Holds the view model lazily. Nothing is created until getViewModel first calls getValue, so
     * the constructor never touches the view model store.
     */
    public final Lazy viewModel;

    /**
     * Built from the callback on first getValue and then used as the toolbar's EventChannel.
     */
    public final Lazy menuHolder;

    /**
     * Runs when the fragment is instantiated, before it is attached. Both members are therefore
     * wrapped in lazies and only resolved once the fragment is in use.
     */
    public SettingPage() {
        final OwnerRef owner = new OwnerRef(7, this);
        final Lazy value = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(owner, 0));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelSupplier(value, 28), new ViewModelSupplier(value, 29), new FragmentFactoryLambda(this, value, 29));
        FragmentCallback callback = new FragmentCallback(this, 23);
        menuHolder = LazyKt.lazy(callback);
    }

    /**
     * Reauthenticate
     *
     * @param page SettingPage
     * @param loginType Login type
     * @param firebaseUser Firebase user
     */
    public static final void reauthenticate(SettingPage page, int loginType, FirebaseUser firebaseUser) {
        // Google
        if (loginType == LocalUser.BindType.GOOGLE.getValue()) {
            // Only the Google login type is handled. Any other loginType, or no stored Google
            // account, returns without starting a task.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(page.requireContext());
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            final SignInStore store = SignInStore.getInstance(page.V());
            GoogleSignInAccount account;
            // The account is read while holding the store's lock, so it sees a value written under
            // the same lock. It may still be null when nobody is signed in.
            synchronized (store) {
                account = (GoogleSignInAccount) store.account;
            }
            */
            if (account != null) {
                GoogleAuthCredential googleCredential = new GoogleAuthCredential(account.getIdToken(), null);
                firebaseUser.reauthenticate(googleCredential).addOnCompleteListener(new CallbackRouter(page, 20));
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                GoogleAuthCredential googleCredential = new GoogleAuthCredential(account.c, null);

                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseUtils.getApp(((zzx) firebaseUser).c));
                // Branches on the credential's concrete type. Every branch ends with a Task,
                // possibly already failed, which the single listener below handles.
                AuthCredential credential = googleCredential.j();
                Task task2;

                // Email or Magic link
                if (credential instanceof EmailAuthCredential) {
                    EmailAuthCredential emailCredential = (EmailAuthCredential) credential;
                    // A non-empty b selects the password path. An empty or null b takes the email
                    // link path.
                    if ("password".equals(!TextUtils.isEmpty(emailCredential.b) ? "password" : "emailLink")) {
                        // Password reauthentication passes false and l, while the link path below
                        // passes true and k. Keep each call paired with its own branch.
                        task2 = new EmailCredentialCall(firebaseAuth, false, firebaseUser, emailCredential, 1).execute(firebaseAuth, firebaseAuth.i, firebaseAuth.l);
                    } else {
                        String email = emailCredential.c;
                        B_2.e(email);
                        // When f returns true for this email, the link path fails at once with a
                        // status-coded exception and sends no request. The listener still receives
                        // it as a failed task.
                        if (firebaseAuth.f(email)) {
                            task2 = Tasks.forException(zzaap.zza(new Status(17072, null)));
                        } else {
                            task2 = new EmailCredentialCall(firebaseAuth, true, firebaseUser, emailCredential, 1).execute(firebaseAuth, firebaseAuth.i, firebaseAuth.k);
                        }
                    }
                } else if (credential instanceof PhoneAuthCredential) {
                    PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credential;
                    String verificationId = firebaseAuth.i;
                    AuthResultCallback callback = new AuthResultCallback(firebaseAuth, 0);
                    task2 = firebaseAuth.e.zzu(firebaseAuth.a, firebaseUser, phoneCredential, verificationId, callback);
                } else {
                    String token = firebaseUser.j();
                    AuthResultCallback callback_ = new AuthResultCallback(firebaseAuth, 0);
                    task2 = firebaseAuth.e.zzo(firebaseAuth.a, firebaseUser, credential, token, callback_);
                }

                // Registered on whichever task was produced, so success, service failure and the
                // early failure above all reach the same CallbackRouter.
                task2.addOnCompleteListener(new CallbackRouter(page, 20));
                */
            }
        }
    }

    /**
     * A dialog with the given title whose one button runs the action.
     */
    public final void showDialog(int titleRes, int buttonRes, Function0 action) {
        new MaterialAlertDialogBuilder(requireContext()).setTitle(titleRes).setPositiveButton(buttonRes, (dialog, which) -> action.invoke()).show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root itself. Attaching
        // here as well would give the view a second parent and fail.
        View view = inflater.inflate(2131427416, container, false);

        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that view. The first missing view in this order is the one
        // reported.
        int id = 2131230949;
        MaterialTextView forgotPasswordLabel = (MaterialTextView) ViewBindings.findChildViewById(view, 2131230949);
        if (forgotPasswordLabel != null) {
            id = 2131230951;
            MaterialTextView forgotPinNumberLabel = (MaterialTextView) ViewBindings.findChildViewById(view, 2131230951);
            if (forgotPinNumberLabel != null) {
                id = 2131231006;
                MaterialTextView labelTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231006);
                if (labelTextView != null) {
                    id = 2131231022;
                    MaterialTextView privacyStatementLabel = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231022);
                    if (privacyStatementLabel != null) {
                        id = 2131231045;
                        // Required in the layout but not kept in the binding. Removing it from the
                        // layout still makes inflation fail here.
                        if (ViewBindings.findChildViewById(view, 2131231045) != null) {
                            id = 2131231093;
                            MaterialSwitch switchElement = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131231093);
                            if (switchElement != null) {
                                id = 2131231095;
                                MaterialSwitch settingThemeSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131231095);
                                if (settingThemeSwitch != null) {
                                    id = 2131231096;
                                    MaterialSwitch wifiSettingSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131231096);
                                    if (wifiSettingSwitch != null) {
                                        id = 2131231475;
                                        CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131231475);
                                        if (loadingIndicator != null) {
                                            id = 2131231570;
                                            // Likewise checked for presence only and not passed to
                                            // the binding.
                                            if (((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231570)) != null) {
                                                id = 2131231704;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704);
                                                if (toolbar != null) {
                                                    // Assigned only after every required view was found.
                                                    // On any miss the field keeps its previous value and
                                                    // an exception is thrown instead.
                                                    binding = new SettingPageBinding((ConstraintLayout) view, forgotPasswordLabel, forgotPinNumberLabel, labelTextView, privacyStatementLabel, switchElement, settingThemeSwitch, wifiSettingSwitch, loadingIndicator, toolbar);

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

        // Reached only when a lookup failed. The resource name makes the error readable instead of
        // a bare number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled directly satisfies Fragment's check that the superclass method ran,
        // which would otherwise throw SuperNotCalledException.
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not retained while the fragment lives on, for
        // example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // First access here creates the menu holder.
        NavController controller = (NavController) this.menuHolder.getValue();
        NavigationUI.setupWithNavController(toolbar, controller);

        ((CircularProgressIndicator) getBinding().loadingIndicator).hide();

        // Each listener gets this page and an index. Indices 0, 1 and 2 are bound to the theme,
        // wifi and reminder switches respectively, so changing the index or the switch means
        // changing both sides.
        SettingToggleListener listener = new SettingToggleListener(this, 0);
        ((MaterialSwitch) getBinding().themeSwitch).setOnCheckedChangeListener(listener);
        // Collectors are launched from getViewLifecycleOwner() rather than the fragment, so each
        // created view gets its own set tied to that view's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SettingItemsCollector(this).collect(c));

        SettingToggleListener listener_2 = new SettingToggleListener(this, 1);
        ((MaterialSwitch) getBinding().wifiSwitch).setOnCheckedChangeListener(listener_2);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SettingThemeCollector(this).collect(c));

        SettingToggleListener listener_3 = new SettingToggleListener(this, 2);
        ((MaterialSwitch) getBinding().reminderSwitch).setOnCheckedChangeListener(listener_3);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SettingLanguageCollector(this).collect(c));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SettingReminderCollector(this).collect(c));

        // Click indices follow the same pairing: 0 for the label, 1 for forgot password, 2 for
        // forgot PIN.
        SettingClickListener clickListener = new SettingClickListener(this, 0);
        ((MaterialTextView) getBinding().labelTextView).setOnClickListener(clickListener);

        SettingClickListener clickListener_2 = new SettingClickListener(this, 1);
        ((MaterialTextView) getBinding().forgotPasswordLabel).setOnClickListener(clickListener_2);

        SettingClickListener clickListener_3 = new SettingClickListener(this, 2);
        ((MaterialTextView) getBinding().forgotPinNumberLabel).setOnClickListener(clickListener_3);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SettingPageCollector(this).collect(c));
    }

    /**
     * Throws IllegalStateException when no view exists, e.g. from a callback that runs after
     * onDestroyView.
     */
    public final SettingPageBinding getBinding() {
        SettingPageBinding binding = this.binding;
        if (binding == null) {
            String message = "Cannot access binding because it is null. Is the view visible?";
            throw new IllegalStateException(message.toString());
        }
        return binding;
    }

    /**
     * The first call creates the SettingViewModel through the lazy holder. Later calls go through
     * the same holder.
     */
    public final SettingViewModel getViewModel() {
        Object value = this.viewModel.getValue();
        return (SettingViewModel) value;
    }
}
