/*
 * Collects flow values into the settings page, and kind chooses the target. Kind 0 takes the
 * latest LocalUser, kinds 1 to 3 take Boolean switch states, and any other kind takes a dark mode
 * number. Every branch first checks that the page still has a view and skips the update otherwise,
 * so values emitted while the view is gone are dropped, not stored.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.SettingPage;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import app.ui.feedback.RoutingClickListener;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import O6.Unit;
import S6.Continuation2;
import o7.FlowCollector;
*/

public final class SettingPageUpdater implements FlowCollector {
    public final int kind;
    public final SettingPage page;

    public SettingPageUpdater(SettingPage settingPage, int i) {
        this.kind = i;
        this.page = settingPage;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The click listener is rebuilt for each emitted user, so a tap on the account
                // text works with the user from the latest emission.
                LocalUser localUser = (LocalUser) obj;
                SettingPage settingPage = this.page;
                // getView is null before the fragment's view is created and after it is destroyed,
                // so the binding is touched only while a view exists.
                if (settingPage.getView() != null) {
                    ((MaterialTextView) settingPage.getBinding().accountText).setOnClickListener(new RoutingClickListener(20, settingPage, localUser));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing means a null emission would throw here, before the view check runs.
                boolean checked = (Boolean) obj;
                SettingPage settingPage2 = this.page;
                // Setting the state this way fires the switch's change listener if the page
                // attached one and the state actually changes.
                if (settingPage2.getView() != null) {
                    ((MaterialSwitch) settingPage2.getBinding().firstSwitch).setChecked(checked);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean checked2 = (Boolean) obj;
                SettingPage settingPage3 = this.page;
                if (settingPage3.getView() != null) {
                    ((MaterialSwitch) settingPage3.getBinding().secondSwitch).setChecked(checked2);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean checked3 = (Boolean) obj;
                SettingPage settingPage4 = this.page;
                if (settingPage4.getView() != null) {
                    ((MaterialSwitch) settingPage4.getBinding().thirdSwitch).setChecked(checked3);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                SettingPage settingPage5 = this.page;
                if (settingPage5.getView() != null) {
                    // -1, 1 and 2 each get their own label; other values leave the text unchanged
                    if (intValue != -1) {
                        if (intValue == 1) {
                            ((MaterialTextView) settingPage5.getBinding().darkModeText).setText(2131886120);
                        } else if (intValue == 2) {
                            ((MaterialTextView) settingPage5.getBinding().darkModeText).setText(2131886119);
                        }
                    } else {
                        ((MaterialTextView) settingPage5.getBinding().darkModeText).setText(2131886285);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
