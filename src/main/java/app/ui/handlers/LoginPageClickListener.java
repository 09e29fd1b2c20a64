/*
 * Routes the login page's three clickable actions, and kind chooses which one. Kind 0 navigates
 * with the membership action, kind 1 navigates to a destination id, and any other kind starts
 * Google sign-in. The NavController comes from the page's toolbarConfig lazy value, and sign-in
 * uses the page's GoogleSignInClient and its activity result launcher.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.prilevex.international.shineday.ui.page.LoginPage;

/* Shrunk library names; the code below uses the real classes instead:
import E.DialogHelper;
import E2.GoogleSignInHelper;
import b7.Intrinsics;
import p0.EventChannel;
*/
import androidx.navigation.NavController;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPageClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginPage page;

    public LoginPageClickListener(LoginPage loginPage, int i) {
        this.kind = i;
        this.page = loginPage;
    }

    @Override
    public final void onClick(View view) {
        LoginPage loginPage = this.page;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(loginPage, "this$0");
                ((NavController) loginPage.toolbarConfig.getValue()).navigate(new androidx.navigation.ActionOnlyNavDirections(com.prilevex.international.shineday.R.id.membership));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loginPage, "this$0");
                ((NavController) loginPage.toolbarConfig.getValue()).navigate(2131231007, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(loginPage, "this$0");
                GoogleSignInClient googleSignInHelper = loginPage.authHelper;
                // authHelper must be set before a sign-in click; if it is still null this throws
                // an uninitialized-property exception, and the throw that follows is never
                // reached.
                if (googleSignInHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                Intent intent = googleSignInHelper.getSignInIntent();
                // launch only starts the sign-in screen; the result is delivered to the launcher's
                // registered callback.
                loginPage.signInLauncher.launch(intent);
                return;
        }
    }
}
