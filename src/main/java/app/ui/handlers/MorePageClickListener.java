package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.MorePage;

/**
 * kind picks the destination id. Kind 0 and the default go through navController.o with a p0.a_2
 * built from the id. Kinds 1 and 2 go through E.a_2.w.
 */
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
                p0.G_2 navController = page.getNavController();
                p0.a_2 navDirections = new p0.a_2(2131231283);
                navController.o(navDirections);
                return;
            case 1:
                E.a_2.w(page.getNavController(), 2131231763, null);
                return;
            case 2:
                E.a_2.w(page.getNavController(), 2131231272, null);
                return;
            default:
                p0.G_2 navController2 = page.getNavController();
                p0.a_2 navDirections2 = new p0.a_2(2131231578);
                navController2.o(navDirections2);
                return;
        }
    }
}
