package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.ui.page.LoginPage
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import signin.BillingLogger
import support.FirebaseInstanceHolder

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

            page.authHelper = BillingLogger.getClient(page.U(), options)
            page.auth = FirebaseInstanceHolder.getInstance()
            page.viewModel.user.collect (
                LoginUserBinder(page, signInCallback)
            )
        }
    }
}
