/*
 * Coroutine block that wires the login type dialog for Google sign-in once its view exists. It
 * stores both the sign-in client and the FirebaseAuth instance in the dialog before it attaches a
 * ClickHandler of kind 5 to the Google row. As a result, both fields are assigned by the time that
 * row can be tapped.
 */
package dialogs;

import android.view.View;

import app.listeners.ClickHandler;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.dialog.LoginTypeDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started with the login type dialog's view: sets up the Google sign-in client (ID token for the web
 * client id, e-mail) and Firebase Auth, and lets the Google choice start the sign-in. It never suspends.
 */
public final class LoginTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginTypeDialog dialog;

    public LoginTypeCoroutine(LoginTypeDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginTypeCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginTypeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure handed in is rethrown before the dialog is touched. With no suspension
        // point, the body runs in one pass and returns Unit.
        ResultKt.throwOnFailure(obj);
        LoginTypeDialog dialog = this.dialog;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(dialog.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // requireActivity throws IllegalStateException when the dialog is not attached to an
        // activity, so this block must run while the dialog is attached.
        dialog.googleSignInClient = GoogleSignIn.getClient(dialog.requireActivity(), options);
        dialog.auth = FirebaseAuth.getInstance();
        // requireView throws if the dialog has no view yet, so the block has to start after the
        // view is created. The layout must also contain google_layout for the listener to be set.
        View google = dialog.requireView().findViewById(R.id.google_layout);
        google.setOnClickListener(new ClickHandler(dialog, 5));
        return Unit.INSTANCE;
    }
}
