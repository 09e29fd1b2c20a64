/*
 * Holds resume state for MembershipPage.queryProductDetails. invokeSuspend stores the incoming
 * result and sets the sign bit of label. It then calls the function again with null arguments and
 * this object, so the function can carry on from the saved state.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MembershipPageContinuation2 extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final MembershipPage page;

    public MembershipPageContinuation2(MembershipPage page, Continuation continuation) {
        super(continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return page.queryProductDetails(null, null, this);
    }
}
