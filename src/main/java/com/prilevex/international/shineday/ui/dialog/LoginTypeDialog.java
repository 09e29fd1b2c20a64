/*
 * Shows a card for choosing a login type, backed by a LoginTypeViewModel. An activity-result
 * launcher registered at construction hands its result to a CallbackRouter. The view model is
 * reached through one shared owner lazy. The binding keeps only the root and one image. Once the
 * view exists, a LoginTypeCoroutine runs on the view lifecycle scope.
 */
package com.prilevex.international.shineday.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.L_2;
import androidx.fragment.app.n_2;
import auth.GoogleSignInHelper;
*/
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.messaging.CallbackRouter;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.viewmodel.LoginTypeViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;

import app.view.ItemImageBinding;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import dialogs.LazyOwnerFactory;
import dialogs.LoginTypeCoroutine;
import dialogs.ViewModelOwnerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginTypeDialog extends Hilt_LoginTypeDialog {

    public GoogleSignInClient googleSignInClient;

    public FirebaseAuth auth;

    /**
     * Final and assigned in the constructor; the view model is obtained on the first getValue.
     */
    public final Lazy viewModelLazy;
    public final ActivityResultLauncher signInLauncher;
    /**
     * Null outside the view's lifetime.
     */
    public ItemImageBinding binding;

    public LoginTypeDialog() {
        // One owner lazy is shared by the store, extras and factory producers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerFactory(new FragmentArgumentProvider(4, this), 1));
        // Only the store, extras and factory producers are recorded; the first getValue fetches an
        // existing LoginTypeViewModel or builds one.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginTypeViewModel.class), new LazyOwnerFactory(owner, 2), new LazyOwnerFactory(owner, 3), new FragmentFactoryLambda(this, owner, 1));
        // Launching with an Intent returns an ActivityResult that carries the result code and
        // data.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        CallbackRouter callback = new CallbackRouter(this, 9);
        // Registration happens in the constructor because registering after the fragment reaches
        // CREATED throws IllegalStateException; the result goes to CallbackRouter(this, 9).
        this.signInLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the dialog attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.dialog_login_type, container, false);
        // id tracks the last lookup so that a missing view is named in the exception below.
        int id = R.id.google_layout;
        if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.title;
                if ((MaterialTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                    MaterialCardView root = (MaterialCardView) rootView;
                    // Of the three views checked, only the image is kept; the root is cast to
                    // MaterialCardView, and cancelable is left at its default.
                    this.binding = new ItemImageBinding(root, image);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; the coroutine on the view scope is cancelled with
        // that lifecycle.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // CoroutineStart.DEFAULT schedules the coroutine at once on the view lifecycle scope, and
        // it stops when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginTypeCoroutine(this, null));
    }
}
