package app.callbacks

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.prilevex.international.shineday.model.entity.LocalUser
import com.prilevex.international.shineday.ui.dialog.LoginTypeDialog
import com.prilevex.international.shineday.ui.page.LoginPage
import com.prilevex.international.shineday.viewmodel.LoginTypeViewModel
import com.prilevex.international.shineday.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Completion of a Firebase sign-in started by LoginPage (kind 16): the local user takes the signed-in
 * account (bound, its bind type, nickname and avatar) and is saved to t_user_info. Kind 6: the same from
 * LoginTypeDialog, on the user the dialog was opened with; the dialog then closes.
 */
class AuthListener(private val kind: Int, private val target: Any, private val bindType: LocalUser.BindType) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (!task.isSuccessful) {
            Log.w("LoginPage", "signInWithCredential:failure", task.exception)
            return
        }
        val firebaseUser = task.result.user
        if (kind == 6) {
            val dialog = target as LoginTypeDialog
            val viewModel = dialog.viewModelLazy.value as LoginTypeViewModel
            dialog.lifecycleScope.launch {
                viewModel.userInfo.refreshUserInfo(firebaseUser, bindType)
                viewModel.userRepository.saveLocalUser(viewModel.userInfo)
                dialog.dismiss()
            }
            return
        }
        val page = target as LoginPage
        val repository = (page.viewModel.value as LoginViewModel).userRepository
        page.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val localUser = (repository.observeLocalUser() as Flow<LocalUser?>).first() ?: LocalUser.init()
            localUser.refreshUserInfo(firebaseUser, bindType)
            repository.saveLocalUser(localUser)
        }
    }
}
