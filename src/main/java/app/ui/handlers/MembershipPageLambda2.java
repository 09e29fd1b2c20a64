package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * One callback type serves two billing outcomes, chosen by kind. Both paths require a non-null
 * billing result.
 */
public final class MembershipPageLambda2 extends b7.j_2 implements a7.l_2 {
    public final int kind;
    public final MembershipPage page;

    public MembershipPageLambda2(MembershipPage membershipPage, int kind) {
        super(1);
        this.kind = kind;
        this.page = membershipPage;
    }

    @Override
    public final Object invoke(Object obj) {
        p1.d_2 billingResult = (p1.d_2) obj;
        switch (this.kind) {
            case 0:
                b7.i_2.f(billingResult, "it");
                MembershipPage membershipPage = this.page;
                // Kind 0 reloads prices as soon as any result arrives, whatever its response code.
                l7.y_2.s(androidx.lifecycle.O_2.g(membershipPage.u()), null, new MembershipPriceLoader(membershipPage, null), 3);
                return O6.l_2.a;
            default:
                b7.i_2.f(billingResult, "billingResult");
                // Every kind other than 0 takes this path. A nonzero response code launches no
                // purchase job.
                MembershipPage membershipPage2 = this.page;
                ((CircularProgressIndicator) membershipPage2.getBinding().progressIndicator).a();
                // Response code 0 means the billing call succeeded
                if (billingResult.a == 0) {
                    l7.y_2.s(androidx.lifecycle.O_2.g(membershipPage2.u()), null, new MembershipPurchaseJob(membershipPage2, null), 3);
                }
                return O6.l_2.a;
        }
    }
}
