/*
 * Suspension frame for the instance method c of the i_2 owner held in o. Its fields keep values
 * between suspensions; resuming stores the result in n, flags p and calls c again.
 */
package f1;

import k1.l_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class e extends ContinuationImpl {
    public i_2 a;
    public b1.b_2 b;
    public k1.h c;
    public Object d;
    public l_2 e;
    public b1.c_2 l;
    public int m;
    public Object n;
    public int p;
    public final i_2 o;

    public e(i_2 owner, Continuation completion) {
        super(completion);
        o = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.n = result;
        // Sign bit marks this call as a resumption of the suspended function
        p |= 0x80000000;
        // Calls c on the owner with five nulls and this frame.
        return o.c(null, null, null, null, null, this);
    }
}
