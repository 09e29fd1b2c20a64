package C5;

import app.ui.handlers.SettingBindAction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.SettingPage;

/**
 * Completion of a Firebase user call started from the settings page. Kind 4 is the account deletion
 * SettingSignOutCoroutine starts: once it succeeds the local user is logged out; an auth error (the
 * sign-in is too old) offers to re-authenticate through SettingBindAction.
 */
public final class OnCompleteHandler implements OnCompleteListener {
    public final int kind;
    public final SettingPage page;
    public final LocalUser user;
    public final FirebaseUser firebaseUser;

    public OnCompleteHandler(SettingPage settingPage, LocalUser localUser, FirebaseUser firebaseUser, int kind) {
        this.kind = kind;
        this.page = settingPage;
        this.user = localUser;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            page.getViewModel().updateUser(user);
        } else if (task.getException() instanceof FirebaseAuthException) {
            page.showDialog(2131886473, 2131886493, new SettingBindAction(page, user, firebaseUser, 0));
        }
    }
}
