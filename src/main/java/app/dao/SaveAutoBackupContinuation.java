package app.dao;

import continuations.TaskContinuation;
import coroutines.ContinuationBase;

/**
 * Saved state for resuming SettingsRepository.emit: result holds the value delivered on resumption
 * and label holds the resume point.
 */
public final class SaveAutoBackupContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SettingsRepository repository;

    public SaveAutoBackupContinuation(SettingsRepository repository, TaskContinuation completion) {
        super(completion);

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
