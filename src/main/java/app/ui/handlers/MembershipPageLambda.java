package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MembershipPageLambda extends b7.j_2 implements a7.a_2 {
    public final int kind;
    public final MembershipPage page;

    public MembershipPageLambda(MembershipPage page, int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object h() {
        // Kinds 1 and 2 only call a() on the progress indicator; any kind above 2 also shows a
        // message. Every branch skips the binding when L is null.
        switch (this.kind) {
            case 0:
                return D7.l_2.m(this.page);
            case 1: {
                MembershipPage membershipPage = this.page;
                if (membershipPage.L != null) {
                    ((CircularProgressIndicator) membershipPage.getBinding().progressIndicator).a();
                }
                return O6.l_2.a;
            }
            case 2: {
                MembershipPage membershipPage1 = this.page;
                if (membershipPage1.L != null) {
                    ((CircularProgressIndicator) membershipPage1.getBinding().progressIndicator).a();
                }
                return O6.l_2.a;
            }
            default: {
                MembershipPage membershipPage2 = this.page;
                if (membershipPage2.L != null) {
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) membershipPage2.getBinding().progressIndicator;
                    circularProgressIndicator.a();
                    membershipPage2.showMessage(2131886548);
                }
                return O6.l_2.a;
            }
        }
    }
}
