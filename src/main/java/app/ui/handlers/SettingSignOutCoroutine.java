package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.SettingPage;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import C5.OnCompleteHandler;
/* Shrunk library names; the code below uses the real classes instead (FirebaseUtils and AuthCallbacks only
   serve the library code the shrinker merged in further down):
import D7.CoroutineIntrinsicsKt;
import D7.FirebaseInstanceHolder;
import S6.Continuation2;
import U6.SuspendLambda;
import a7.SuspendFunction2;
import i4.FirebaseUtils;
import l7.CoroutineScope;
import O6.Unit;
import q4.AuthCallbacks;
import q4.AuthException;
*/
import com.google.firebase.auth.FirebaseAuthException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block run from the settings page. With no current Firebase user it only updates the
 * local user. Otherwise it starts a Firebase call, and OnCompleteHandler kind 4 handles its
 * completion.
 */
public final class SettingSignOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingPage page;
    public final LocalUser user;

    public SettingSignOutCoroutine(SettingPage settingPage, LocalUser localUser, Continuation continuation) {
        super(2, continuation);
        this.page = settingPage;
        this.user = localUser;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingSignOutCoroutine(this.page, this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingSignOutCoroutine coroutine = (SettingSignOutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        LocalUser localUser = this.user;
        SettingPage settingPage = this.page;
        // There is no Firebase user, so only the view model's user is updated and no Firebase call
        // is made.
        if (firebaseUser == null) {
            settingPage.getViewModel().updateUser(localUser);
        } else {
            try {
                // lets the checked AuthException be caught below
                if (false) {
                    throw (FirebaseAuthException) null;
                }
                /* Library code the shrinker merged in (FirebaseUser.delete's body); it can't compile here and nothing calls it:
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseUtils.getApp(((zzx) firebaseUser).c));
                AuthCallbacks callbacks = new AuthCallbacks(firebaseAuth, firebaseUser);
                */
                // The listener runs asynchronously, so this method returns Unit before the task
                // completes.
                firebaseUser.delete().addOnCompleteListener(new OnCompleteHandler(settingPage, localUser, firebaseUser, 4));
            } catch (FirebaseAuthException e) {
                // If starting the call raises an AuthException, a dialog is shown whose action
                // reauthenticates the same user.
                settingPage.showDialog(2131886473, 2131886493, new SettingBindAction(settingPage, localUser, firebaseUser, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
