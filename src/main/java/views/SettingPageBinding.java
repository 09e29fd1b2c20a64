/*
 * Holds the settings page's views as final fields; the constructor takes ten views and stores
 * several of them under two field names at once.
 */
package views;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_setting (SettingPage); the other names are the ones its handlers read. */
public final class SettingPageBinding {
    public final ConstraintLayout root;
    public final MaterialTextView forgotPasswordLabel;
    public final MaterialTextView forgotPinNumberLabel;
    /**
     * Each of these declarations names two fields that the constructor points at the same view.
     */
    public final MaterialTextView labelTextView, darkModeText;
    public final MaterialTextView privacyStatementLabel, accountText;
    public final MaterialSwitch themeSwitch, firstSwitch;
    public final MaterialSwitch wifiSwitch, secondSwitch;
    public final MaterialSwitch reminderSwitch, thirdSwitch;
    public final CircularProgressIndicator loadingIndicator, progressIndicator;
    public final MaterialToolbar toolbar;

    public SettingPageBinding(ConstraintLayout root, MaterialTextView forgotPasswordLabel, MaterialTextView forgotPinNumberLabel, MaterialTextView labelTextView, MaterialTextView privacyStatementLabel, MaterialSwitch switchElement, MaterialSwitch settingThemeSwitch, MaterialSwitch wifiSettingSwitch, CircularProgressIndicator loadingIndicator, MaterialToolbar toolbar) {
        this.root = root;
        this.forgotPasswordLabel = forgotPasswordLabel;
        this.forgotPinNumberLabel = forgotPinNumberLabel;
        // Chained assignment sets both names to one object, so a change made through labelTextView
        // shows through darkModeText and the reverse.
        this.labelTextView = this.darkModeText = labelTextView;
        this.privacyStatementLabel = this.accountText = privacyStatementLabel;
        // Field names don't follow parameter names: switchElement becomes themeSwitch and
        // firstSwitch, settingThemeSwitch becomes wifiSwitch and secondSwitch, and
        // wifiSettingSwitch becomes reminderSwitch and thirdSwitch.
        this.themeSwitch = this.firstSwitch = switchElement;
        this.wifiSwitch = this.secondSwitch = settingThemeSwitch;
        this.reminderSwitch = this.thirdSwitch = wifiSettingSwitch;
        this.loadingIndicator = this.progressIndicator = loadingIndicator;
        this.toolbar = toolbar;
    }
}
