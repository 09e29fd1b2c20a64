/*
 * Resume state for the suspending MembershipPage.handlePurchase: when resumed it saves the
 * delivered result, marks label and calls handlePurchase again with itself.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MembershipPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MembershipPage page;

    public MembershipPageContinuation(MembershipPage membershipPage, Continuation continuation) {
        super(continuation);
        this.page = membershipPage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells handlePurchase this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.page.handlePurchase(null, this);
    }
}
