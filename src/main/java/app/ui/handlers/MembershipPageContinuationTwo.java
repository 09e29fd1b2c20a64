package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;

public final class MembershipPageContinuationTwo extends U6.c_2 {
    public Object result;
    public int label;
    public final MembershipPage page;

    public MembershipPageContinuationTwo(MembershipPage page, S6.d_2 continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MembershipPage.checkPurchasesSuspend(this.page, null, this);
    }
}
