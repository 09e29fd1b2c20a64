/*
 * Renders each emitted local user onto the login page: avatar, nickname, member type and
 * account-binding state. Every emission rewrites these views and replaces the bind button's click
 * listener, so the button always acts on the latest user. A bound user gets a handler built from
 * the action passed in at construction, the user and the page. An unbound user gets a page
 * listener of kind 2. Emission never suspends and always returns Unit.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.databinding.LoginBinding;
import app.ui.adapter.ClickHandler;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.LoginPage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class LoginUserBinder implements FlowCollector {
    public final LoginPage page;
    public final Function0 signOutAction;

    public LoginUserBinder(LoginPage loginPage, LoginCleanupAction loginCleanupAction) {
        this.page = loginPage;
        this.signOutAction = loginCleanupAction;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        LocalUser localUser = (LocalUser) object;
        String avatarUrl = localUser.getAvatarUrl();
        LoginPage loginPage = this.page;
        // A null avatar URL skips loading, so the view keeps whatever image it already shows.
        if (avatarUrl != null) {
            ShapeableImageView avatar = (ShapeableImageView) loginPage.getBinding().avatar;
            Intrinsics.checkNotNullExpressionValue(avatar, "binding.avatar");
            ImageLoader imageLoader = Coil.imageLoader(avatar.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(avatar.getContext());
            request.data(avatarUrl);
            request.target(avatar);
            // The placeholder shows while Coil loads; enqueue returns at once, and the image is
            // set on the target view when loading finishes.
            request.placeholder(2131165565);
            imageLoader.enqueue(request.build());
        }
        String nickname = localUser.getNickname();
        // A null nickname leaves the previous text in place rather than clearing it.
        if (nickname != null) {
            ((MaterialTextView) loginPage.getBinding().nicknameText).setText(nickname);
        }
        TextView userTypeText;
        int textRes;
        // Only the resource id differs between the two branches; the same text view receives it
        // below.
        if (localUser.isAdvanceUser()) {
            userTypeText = (MaterialTextView) loginPage.getBinding().userTypeText;
            textRes = 2131886112;
        } else {
            userTypeText = (MaterialTextView) loginPage.getBinding().userTypeText;
            textRes = 2131886150;
        }
        userTypeText.setText(textRes);
        if (localUser.getBind()) {
            // The bind type label is set only when the stored value equals the GOOGLE or FACEBOOK
            // value; any other value leaves the label as an earlier emission left it.
            int bindType = localUser.getBindType();
            LocalUser.BindType type = LocalUser.BindType.GOOGLE;
            if (bindType != type.getValue()) {
                type = LocalUser.BindType.FACEBOOK;
                if (bindType == type.getValue()) {
                    ((MaterialTextView) loginPage.getBinding().bindTypeText).setText(type.getTextRes());
                }
            } else {
                ((MaterialTextView) loginPage.getBinding().bindTypeText).setText(type.getTextRes());
            }
            ((MaterialTextView) loginPage.getBinding().openNicknameText).setText(localUser.getOpenNickname());
            ((MaterialButton) loginPage.getBinding().bindButton).setText(2131886342);
            ((MaterialButton) loginPage.getBinding().bindButton).setIconResource(2131165425);
            LoginBinding binding = loginPage.getBinding();
            // The handler captures this emission's user, so a later emission installs a new
            // handler instead of updating this one.
            ClickHandler clickHandler = new ClickHandler(this.signOutAction, localUser, loginPage, 7);
            ((MaterialButton) binding.bindButton).setOnClickListener(clickHandler);
        } else {
            ((MaterialTextView) loginPage.getBinding().bindTypeText).setText(2131886107);
            ((MaterialTextView) loginPage.getBinding().openNicknameText).setText(2131886677);
            ((MaterialButton) loginPage.getBinding().bindButton).setText(2131886339);
            ((MaterialButton) loginPage.getBinding().bindButton).setIconResource(2131165424);
            // Unbound users get fixed texts and a listener that needs only the page.
            LoginBinding binding = loginPage.getBinding();
            LoginPageClickListener loginPageClickListener = new LoginPageClickListener(loginPage, 2);
            ((MaterialButton) binding.bindButton).setOnClickListener(loginPageClickListener);
        }
        return Unit.INSTANCE;
    }
}
