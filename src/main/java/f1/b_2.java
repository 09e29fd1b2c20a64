/*
 * Suspension frame for the static method a of i_2. Its fields keep values across suspensions;
 * resuming stores the result in o, flags q and calls a again.
 */
package f1;

import e1.m_2;

import k1.l_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b_2 extends ContinuationImpl {
    public i_2 a;
    public m_2 b;
    public b1.b_2 c;
    public k1.h d;
    public Object e;
    public l_2 l;
    public b1.c_2 m;
    public int n;
    public Object o;
    public int q;
    public final i_2 p;

    public b_2(i_2 owner, Continuation completion) {
        super(completion);
        p = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.o = result;
        // Sign bit marks this call as a resumption of the suspended function
        q |= 0x80000000;
        // Passes the owner p, six nulls and this frame.
        return i_2.a(p, null, null, null, null, null, null, this);
    }
}
