package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.ui.page.LoginPage
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
/* Shrunk library names; the code below uses the real classes instead:
import signin.BillingLogger
import support.FirebaseInstanceHolder
*/
import com.google.android.gms.auth.api.signin.GoogleSignIn as BillingLogger
import com.google.firebase.auth.FirebaseAuth as FirebaseInstanceHolder
import com.prilevex.international.shineday.viewmodel.LoginViewModel

// The page keeps its view model as a Lazy; this reads its user flow under the name used below.
private val Lazy<*>.user get() = (value as LoginViewModel).user

class LoginLaunchJob (
    private val page: LoginPage,
    private val signInCallback: LoginCleanupAction
){

    suspend fun start(){
        // The block restarts each time the view reaches STARTED and is cancelled when it stops.
        // Each restart rebuilds the sign-in client and auth instance and collects the user again.
        page.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Default sign-in, extended with an ID token for the web client id and the e-mail scope
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(page.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

            page.authHelper = BillingLogger.getClient(page.requireActivity(), options)
            page.auth = FirebaseInstanceHolder.getInstance()
            page.viewModel.user.collect (
                LoginUserBinder(page, signInCallback)
            )
        }
    }
}
