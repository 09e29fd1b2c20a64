/*
 * Holds resume state for checkPurchase on a MembershipPage. invokeSuspend stores the incoming
 * result and sets the sign bit of label. It then re-enters checkPurchase with a null argument and
 * this object, which carries the saved state.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MembershipPageContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final MembershipPage page;

    public MembershipPageContinuationTwo(MembershipPage page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MembershipPurchaseCheckKt.checkPurchase(this.page, null, this);
    }
}
