package f1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for d.d. c holds the resume result, and e holds the label with its resume flag.
 */
public final class f_2 extends ContinuationImpl {
    public i_2 a;
    public k_2 b;
    public Object c;
    public int e;
    public final i_2 d;

    public f_2(i_2 owner, Continuation completion) {
        super(completion);
        d = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.c = result;
        // Sign bit marks this call as a resumption of the suspended function
        e |= 0x80000000;
        return d.d(null, this);
    }
}
