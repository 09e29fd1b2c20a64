package B4;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.LoginBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout fragment_login (LoginPage): the name avatar2, name, email, name_input, title_menu_description and google_login views are the user's avatar, nickname, account name, bind type, user type and bind button. */
public final class SettingPageBinding extends LoginBinding {
    public final ConstraintLayout root;
    public final MaterialButton loginButton;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout titleMenuLayout;

    public SettingPageBinding(ConstraintLayout root, ShapeableImageView avatar2, MaterialTextView email, MaterialButton googleLogin, MaterialButton loginButton, MaterialTextView name, MaterialTextView nameInput, MaterialToolbar toolbar, MaterialTextView titleMenuDescription, ConstraintLayout titleMenuLayout) {
        super(avatar2, name, email, nameInput, titleMenuDescription, googleLogin);
        this.root = root;
        this.loginButton = loginButton;
        this.toolbar = toolbar;
        this.titleMenuLayout = titleMenuLayout;
    }
}
