/*
 * Keeps the SettingsRepository it serves, plus two public slots, result and resumeState.
 * invokeSuspend fills these before handing itself back to emit.
 */
package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SettingsRepository.emit 挂起时保存状态的续体，恢复时重新进入 emit
 */
public final class ResumeContinuationC extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SettingsRepository repository;

    public ResumeContinuationC(SettingsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits, so a
        // state of 1 becomes -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
