package f1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for k_2.b on owner d. c holds the resume result, and e holds the label.
 */
public final class j_2 extends ContinuationImpl {
    public k_2 a;
    public i_2 b;
    public Object c;
    public int e;
    public final k_2 d;

    public j_2(k_2 owner, Continuation completion) {
        super(completion);
        d = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        // Sign bit marks this call as a resumption of the suspended function
        e |= 0x80000000;
        return d.b(null, this);
    }
}
