/*
 * Groups the login page's user views: the avatar, the two nickname texts, the bind-type and
 * user-type texts and the bind button. They are stored as passed in, so user details can be
 * written to them without lookups. Unlike the row bindings, the class is not final, and its
 * constructor takes no root view.
 */
package app.databinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout fragment_login, as LoginUserBinder reads it; B4.SettingPageBinding is the page's full binding. */
public class LoginBinding {
    public final ShapeableImageView avatar;
    public final MaterialTextView nicknameText;
    public final MaterialTextView openNicknameText;
    public final MaterialTextView bindTypeText;
    public final MaterialTextView userTypeText;
    public final MaterialButton bindButton;

    public LoginBinding(ShapeableImageView avatar, MaterialTextView nicknameText, MaterialTextView openNicknameText, MaterialTextView bindTypeText, MaterialTextView userTypeText, MaterialButton bindButton) {
        this.avatar = avatar;
        this.nicknameText = nicknameText;
        this.openNicknameText = openNicknameText;
        this.bindTypeText = bindTypeText;
        this.userTypeText = userTypeText;
        this.bindButton = bindButton;
    }
}
