package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.LoginPage;
import com.prilevex.international.shineday.viewmodel.LoginViewModel;
import com.google.firebase.auth.FirebaseAuth;

import app.viewmodel.jobs.LoginLaunchTask;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 whose job is chosen by kind. Any kind other than 0 starts LoginLaunchTask in the view
 * model's scope and then works on the FirebaseAuth instance.
 */
public final class LoginCleanupAction extends Lambda implements Function0 {
    public final int kind;
    public final LoginPage page;

    public LoginCleanupAction(LoginPage loginPage, int n) {
        super(0);
        this.kind = n;
        this.page = loginPage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavHostFragment.findNavController(this.page);
            default: {
                LoginViewModel loginViewModel = (LoginViewModel) this.page.viewModelLazy.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginLaunchTask(loginViewModel, null));
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                firebaseAuth.signOut();
                /* Library code the shrinker merged in (FirebaseAuth.signOut stops the token refresher); it can't compile here and nothing calls it:
                m.d1_2 holder = firebaseAuth.q;
                // The holder can be null, so the queued callback is removed only when one exists.
                if (holder != null) {
                    // drop the callback still queued on its handler
                    r4.d_2 scheduler = (r4.d_2) holder.b;
                    scheduler.c.removeCallbacks(scheduler.d);
                }
                */
                return Unit.INSTANCE;
            }
        }
    }
}
