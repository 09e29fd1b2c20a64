package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.LoginPage;
import com.prilevex.international.shineday.viewmodel.LoginViewModel;
import com.google.firebase.auth.FirebaseAuth;

/* comes in with LoginLaunchTask:
import app.viewmodel.jobs.LoginLaunchTask;
*/
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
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
            /* comes in with LoginLaunchTask:
            default: {
                LoginViewModel loginViewModel = (LoginViewModel) this.page.viewModelLazy.getValue();
                l7.y_2.s(androidx.lifecycle.O_2.i(loginViewModel), null, new LoginLaunchTask(loginViewModel, null), 3);
                FirebaseAuth firebaseAuth = D7.d_2.u();
                firebaseAuth.b();
                m.d1_2 holder = firebaseAuth.q;
                // The holder can be null, so the queued callback is removed only when one exists.
                if (holder != null) {
                    // drop the callback still queued on its handler
                    r4.d_2 scheduler = (r4.d_2) holder.b;
                    scheduler.c.removeCallbacks(scheduler.d);
                }
                return Unit.INSTANCE;
            }
            */
        }
        return Unit.INSTANCE;
    }
}
