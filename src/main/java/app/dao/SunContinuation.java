/*
 * Holds the resume state of a suspend call into SettingsRepository.emit. On resume it stores the
 * result, sets the sign bit of labelState and calls emit again with null and itself.
 */
package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SunContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final SettingsRepository repository;

    public SunContinuation(SettingsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState = labelState |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
