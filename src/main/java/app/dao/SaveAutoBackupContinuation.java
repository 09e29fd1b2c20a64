package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import continuations.TaskContinuation;
import coroutines.ContinuationBase;
*/

/**
 * Saved state for resuming SettingsRepository.emit: result holds the value delivered on resumption
 * and label holds the resume point.
 */
public final class SaveAutoBackupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository repository;

    public SaveAutoBackupContinuation(SettingsRepository repository, Continuation completion) {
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
