/*
 * Click handler for the More page that turns a kind into one navigation call on the page's
 * NavController. Kind 0 and any kind other than 0, 1 and 2 navigate through
 * ActionOnlyNavDirections, which carries an action id with no arguments. Kinds 1 and 2 navigate by
 * id with a null argument bundle.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.MorePage;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class MorePageClickListener implements View.OnClickListener {
    public final int kind;
    public final MorePage page;

    public MorePageClickListener(MorePage morePage, int kind) {
        this.kind = kind;
        this.page = morePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        MorePage page = this.page;
        switch (kind) {
            case 0:
                NavController navController = page.getNavController();
                NavDirections navDirections = new ActionOnlyNavDirections(2131231283);
                navController.navigate(navDirections);
                return;
            case 1:
                page.getNavController().navigate(2131231763, null);
                return;
            case 2:
                // This id is the same destination that DataBackupClickListener opens for users
                // without a bound account.
                page.getNavController().navigate(2131231272, null);
                return;
            default:
                NavController navController2 = page.getNavController();
                NavDirections navDirections2 = new ActionOnlyNavDirections(2131231578);
                navController2.navigate(navDirections2);
                return;
        }
    }
}
