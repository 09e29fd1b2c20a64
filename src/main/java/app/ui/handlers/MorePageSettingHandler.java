/*
 * Click callback for a MorePage settings list. When invoked with the tapped SettingOption, it
 * checks that the option is non-null and asks the page to open the matching page. The kind selects
 * a branch of the switch, but all three branches make the same call.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.ui.page.MorePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MorePageSettingHandler extends Lambda implements Function1 {

    public final int kind;
    public final MorePage page;

   public MorePageSettingHandler(MorePage page, int kind) {
        super(1);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public Object invoke(Object value) {


        switch (kind){
            case 1: {
                final SettingOption settingOption = (SettingOption) value;
                // A null option throws here, with settingOption named in the message, before any
                // navigation happens.
                Intrinsics.checkNotNullParameter(settingOption, "settingOption");
                // The call is static and takes the page explicitly, so this handler holds no state
                // beyond the page and the kind.
                MorePage.jumpToPage(this.page, settingOption);
                return Unit.INSTANCE;
            }
            case 2: {
               final SettingOption settingOption = (SettingOption) value;
               Intrinsics.checkNotNullParameter(settingOption, "settingOption");
               MorePage.jumpToPage(this.page, settingOption);
               return Unit.INSTANCE;
            }
            default:{
                final SettingOption settingOption = (SettingOption) value;
                Intrinsics.checkNotNullParameter(settingOption, "settingOption");
                MorePage.jumpToPage(this.page, settingOption);
                return Unit.INSTANCE;
            }
        }

    }
}
