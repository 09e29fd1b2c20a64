package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** withBillingClient's ready callback of the lifetime card: runs MembershipPageLambda2 of the same kind (buys on an OK setup). */
public final class MembershipPageTask extends Lambda implements Function1 {
    public final MembershipPage page;
    public final int kind;

    public MembershipPageTask(MembershipPage page, int kind) {
        super(1);
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object billingResult) {
        return new MembershipPageLambda2(this.page, this.kind).invoke(billingResult);
    }
}
