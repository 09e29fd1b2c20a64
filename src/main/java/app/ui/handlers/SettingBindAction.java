/*
 * Wraps a reauthentication request on the settings page as a no-argument callback, carrying the
 * page, the local user and the Firebase user it acts on.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.SettingPage;
import com.google.firebase.auth.FirebaseUser;

/* Shrunk library names; the code below uses the real classes instead:
import a7.Function0;
import b7.Lambda;
import O6.Unit;
*/
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingBindAction extends Lambda implements Function0 {
    public final int kind;
    public final SettingPage page;
    public final LocalUser user;
    /**
     * Passed unchanged to reauthenticate; this class never reads it itself.
     */
    public final FirebaseUser firebaseUser;

    public SettingBindAction(SettingPage settingPage, LocalUser localUser, FirebaseUser firebaseUser, int kind) {
        super(0);
        this.kind = kind;
        this.page = settingPage;
        this.user = localUser;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same call, passing the local user's bind type and the stored Firebase
        // user to the page's reauthenticate.
        switch (this.kind) {
            case 0: {
                SettingPage.reauthenticate(this.page, this.user.getBindType(), this.firebaseUser);
                return Unit.INSTANCE;
            }
            default: {
                SettingPage.reauthenticate(this.page, this.user.getBindType(), this.firebaseUser);
                return Unit.INSTANCE;
            }
        }
    }
}
