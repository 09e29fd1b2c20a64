/*
 * Runs the login screen as a fragment. onCreateView requires a fixed set of child views and stores
 * some of them in a SettingPageBinding. onViewCreated links the toolbar to navigation, starts a
 * LoginLaunchJob in the view lifecycle scope, and sets click listeners on the menu title area and
 * the login button. The constructor registers an activity-result launcher whose results go to a
 * CallbackRouter bound to this page. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.prilevex.international.shineday.ui.page;

/* Shrunk library names; the code below uses the real classes instead:
import B4.BillingLogger;
*/
import androidx.navigation.ui.NavigationUI;
import B4.SettingPageBinding;

/* The callback class is app.messaging.CallbackRouter:
import D5.CallbackRouter;
*/
import app.messaging.CallbackRouter;

/* Shrunk library names; the code below uses the real classes instead:
import D7.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/* Shrunk library names; the code below uses the real classes instead:
import E2.GoogleSignInHelper;
*/
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/* Shrunk library names; the code below uses the real classes instead:
import O6.LazyDelegate;
import O6.LazyHolder;
*/
import kotlin.Lazy;

/* Shrunk library names; the code below uses the real classes instead:
import U1.RequestState;
*/

/* Shrunk library names; the code below uses the real classes instead:
import W0.ViewBindingFinder;
*/
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.A_2;
import androidx.fragment.app.L_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.O_2;
*/
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.LazyInitializer;

/* Shrunk library names; the code below uses the real classes instead:
import b7.Intrinsics;
import b7.Reflection;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.LoginCleanupAction;
import app.ui.handlers.LoginLaunchJob;
import app.ui.handlers.LoginPageClickListener;
import app.ui.handlers.ViewModelSupplier;

import com.prilevex.international.shineday.viewmodel.LoginViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;

/* Shrunk library names; the code below uses the real classes instead:
import l7.CoroutineBuilders;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Shrunk library names; the code below uses the real classes instead:
import p0.EventChannel;
*/
import androidx.navigation.NavController;

/**
 * The page that let the user log in.
 */
public final class LoginPage extends Hilt_LoginPage {
    /**
     * Resolves a LoginViewModel on first getValue, through two ViewModelSupplier objects for store
     * and extras and a FragmentFactoryLambda for the factory, all sharing one owner lazy.
     */
    public final Lazy viewModel;
    /**
     * Holds the same Lazy object as viewModel, so both fields yield one LoginViewModel instance.
     */
    public final Lazy viewModelLazy;
    /**
     * Non-null only while the view exists. Read it through getBinding.
     */
    public SettingPageBinding binding;

    /**
     * Uses the StartActivityForResult contract. The caller of launch supplies the Intent, and the
     * returned ActivityResult goes to the CallbackRouter given at registration.
     */
    public final ActivityResultLauncher signInLauncher;
    /**
     * Computed by LoginCleanupAction with selector 0. onViewCreated casts its value to
     * NavController.
     */
    public final Lazy toolbarConfig;

	public FirebaseAuth auth;
	
	public GoogleSignInClient authHelper;

    public LoginPage() {
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(22, this);
        // LazyThreadSafetyMode.NONE does no locking, so this owner lazy expects single-thread
        // access.
        Lazy viewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProducer, 16));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelSupplier(viewModelLazy$delegate, 0), new ViewModelSupplier(viewModelLazy$delegate, 1), new FragmentFactoryLambda(this, viewModelLazy$delegate, 15));
        this.viewModelLazy = this.viewModel;

        // Selector 0 makes this LoginCleanupAction supply the toolbar's NavController. Selector 1
        // is used separately in onViewCreated as the action handed to LoginLaunchJob.
        this.toolbarConfig = LazyKt.lazy(new LoginCleanupAction(this, 0));
        ActivityResultContracts.StartActivityForResult signInContract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must run before the fragment reaches the CREATED state, and
        // calling it later throws IllegalStateException. That is why registration sits in the
        // constructor.
        this.signInLauncher = registerForActivityResult(signInContract, new CallbackRouter(this, 16));
    }

    public final SettingPageBinding getBinding() {
        SettingPageBinding settingPageBinding = binding;
        // Null means the view has not been created or has been destroyed.
        if (settingPageBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return settingPageBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false inflates without attaching, because the fragment manager attaches the
        // returned root.
        View root = inflater.inflate(2131427401, container, false);
        // i tracks the ID about to be looked up, so a null result reaches the throw below with i
        // naming that view.
        int i = 2131230851;
        ShapeableImageView avatar2 = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131230851);
        if (avatar2 != null) {
            i = 2131230872;
            MaterialTextView email = (MaterialTextView) ViewBindings.findChildViewById(root, 2131230872);
            if (email != null) {
                i = 2131230873;
                ConstraintLayout emailGroup = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131230873);
                if (emailGroup != null) {
                    i = 2131231275;
                    MaterialButton googleLogin = (MaterialButton) ViewBindings.findChildViewById(root, 2131231275);
                    if (googleLogin != null) {
                        i = 2131231285;
                        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131231285);
                        if (loginButton != null) {
                            i = 2131231383;
                            MaterialTextView logoutButton = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231383);
                            if (logoutButton != null) {
                                i = 2131231409;
                                MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231409);
                                if (name != null) {
                                    i = 2131231429;
                                    MaterialTextView nameInput = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231429);
                                    if (nameInput != null) {
                                        i = 2131231700;
                                        ShapeableImageView settingIcon = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131231700);
                                        if (settingIcon != null) {
                                            i = 2131231704;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, 2131231704);
                                            if (toolbar != null) {
                                                i = 2131231731;
                                                MaterialTextView titleLoginDescription = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231731);
                                                if (titleLoginDescription != null) {
                                                    i = 2131231732;
                                                    ConstraintLayout titleLoginLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231732);
                                                    if (titleLoginLayout != null) {
                                                        i = 2131231733;
                                                        MaterialTextView titleMainDescription = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231733);
                                                        if (titleMainDescription != null) {
                                                            i = 2131231734;
                                                            ConstraintLayout titleMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231734);
                                                            if (titleMainLayout != null) {
                                                                i = 2131231735;
                                                                MaterialTextView titleMenuDescription = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231735);
                                                                if (titleMenuDescription != null) {
                                                                    i = 2131231736;
                                                                    ConstraintLayout titleMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231736);
                                                                    if (titleMenuLayout != null) {
                                                                        i = 2131231737;
                                                                        MaterialTextView titleMenuText = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231737);
                                                                        if (titleMenuText != null) {
                                                                            // Ten of the looked-up views go into the binding.
                                                                            // The others must still exist, because any missing
                                                                            // one aborts inflation.
                                                                            binding = new SettingPageBinding((ConstraintLayout) root, avatar2, email, googleLogin, loginButton, name, nameInput, toolbar, titleMenuDescription, titleMenuLayout);

                                                                            // This getBinding call cannot throw, since binding
                                                                            // was just assigned.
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
        // Reached only after a failed lookup. getResourceName turns the numeric ID in i into a
        // readable name for the message.
        String str = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after super keeps the fragment from holding the destroyed view
        // hierarchy.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // The toolbar's title and up button now follow the NavController's current destination.
        NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarConfig.getValue());

        ((ConstraintLayout) getBinding().titleMenuLayout).setOnClickListener(new LoginPageClickListener(this, 0));
        // A new cleanup action with selector 1 is created for each view and captured by the
        // coroutine below, so it lives only as long as that job.
        LoginCleanupAction cleanupAction = new LoginCleanupAction(this, 1);
        // Launched in the view lifecycle scope, so LoginLaunchJob is cancelled in onDestroyView,
        // before the binding is set to null.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoginLaunchJob(this, cleanupAction).start(c));

        ((MaterialButton) getBinding().loginButton).setOnClickListener(new LoginPageClickListener(this, 1));
    }
}
