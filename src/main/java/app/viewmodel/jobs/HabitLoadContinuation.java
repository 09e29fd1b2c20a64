/*
 * Carries the paused state of SyncStep.emit between suspensions. The habit, iterator and store
 * fields keep its locals. invokeSuspend records the resumed value, flags the state and calls emit
 * again with this object and a null value.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Habit;

import app.sync.SyncStep;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HabitLoadContinuation extends ContinuationImpl {
    public Habit habit;
    public Iterator iterator;
    public Object result;
    /**
     * The step whose emit is re-entered; unlike store, it is set once in the constructor.
     */
    public final SyncStep repository;
    public SyncStep store;
    public int state;

    public HabitLoadContinuation(SyncStep step, Continuation continuation) {
        super(continuation);
        this.repository = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
