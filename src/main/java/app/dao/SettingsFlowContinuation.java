package app.dao;

import continuations.TaskContinuation;
import coroutines.ContinuationBase;
import datastore.StoreCollector;

/**
 * Saved state for resuming StoreCollector.emit: result holds the value delivered on resumption and
 * label holds the resume point.
 */
public final class SettingsFlowContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StoreCollector repository;

    public SettingsFlowContinuation(StoreCollector repository, TaskContinuation continuation) {
        super(continuation);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended method
        label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
