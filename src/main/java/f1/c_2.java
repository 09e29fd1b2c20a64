/*
 * Suspension frame for the static method b of i_2. Its fields, four of them of type q_2, keep
 * values between suspensions; resuming stores the result in o, flags q and calls b again.
 */
package f1;

import b7.q_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class c_2 extends ContinuationImpl {
    public i_2 a;
    public k1.h b;
    public Object c;
    public Object d;
    public q_2 e;
    public q_2 l;
    public q_2 m;
    public q_2 n;
    public Object o;
    public int q;
    public final i_2 p;

    public c_2(i_2 owner, Continuation completion) {
        super(completion);
        p = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.o = result;
        // Sign bit marks this call as a resumption of the suspended function
        q |= 0x80000000;
        // Passes the owner p, four nulls and this frame.
        return i_2.b(p, null, null, null, null, this);
    }
}
