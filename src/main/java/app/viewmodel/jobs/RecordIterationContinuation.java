/*
 * Suspension frame for SyncStep.emit. Its fields keep the current step, an iterator, the current
 * record, the resume label and the last result between suspensions, and invokeSuspend resumes by
 * calling emit again.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Record;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.SyncStep;

public final class RecordIterationContinuation extends ContinuationImpl {
    public SyncStep currentStep;
    public Iterator it;
    public Record record;
    public Object result;
    public int label;
    public final SyncStep step;

    public RecordIterationContinuation(SyncStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks this call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        // step is the owner captured at construction. emit gets null as its value and this frame
        // as its continuation.
        return step.emit(null, this);
    }
}
