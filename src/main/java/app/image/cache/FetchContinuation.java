/*
 * Holds state between suspensions of FetchOwner.fetch. On resumption it stores the incoming
 * result, sets the label's sign bit and calls fetch again with itself, so fetch can continue from
 * the saved label and fields.
 */
package app.image.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final FetchOwner owner;
    public Object value;
    public int label;
    public Object result;
    public t7.f_2 data;

    public FetchContinuation(FetchOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Marks the call as a resumption
        label = label | Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
