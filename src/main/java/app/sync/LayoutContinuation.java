package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import continuation.Continuation2;
import coroutineimpl.BaseContinuation;
*/

/**
 * Resumes SyncStep.process after a suspension, carrying its state.
 */
public final class LayoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncStep owner;

    public LayoutContinuation(SyncStep syncStep, Continuation continuation) {
        super(continuation);
        this.owner = syncStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so process can read the resumed value.
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        // Null is passed because the value travels in result.
        return this.owner.emit(null, this);
    }
}
