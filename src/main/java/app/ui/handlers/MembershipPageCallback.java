package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** withBillingClient's disconnect callback for the two buttons: runs MembershipPageLambda of the same kind. */
public final class MembershipPageCallback extends Lambda implements Function0 {
    public final MembershipPage page;
    public final int kind;

    public MembershipPageCallback(MembershipPage page, int kind) {
        super(0);
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new MembershipPageLambda(this.page, this.kind).invoke();
    }
}
