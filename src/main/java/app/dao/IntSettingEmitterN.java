/*
 * Writes the int value into the preferences under store.spanCountKey when run as a two-argument
 * suspend block whose first argument is a MutablePreferences. invoke builds a fresh copy through
 * create, binds the preferences as receiver and runs the body straight away.
 */
package app.dao;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IntSettingEmitterN extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final SettingsStore store;
    public final int value;

    public IntSettingEmitterN(SettingsStore store, int value, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // A new copy per call keeps receiver from being shared between runs.
        IntSettingEmitterN emitter = new IntSettingEmitterN(this.store, this.value, continuation);
        emitter.receiver = receiver;
        return emitter;
    }

    @Override
    public final Object invoke(Object invokable, Object continuation) {
        IntSettingEmitterN emitter = (IntSettingEmitterN) create((MutablePreferences) invokable, (Continuation) continuation);
        Unit k = Unit.INSTANCE;
        // Nothing in the body suspends, so the result of invokeSuspend is not needed and Unit is
        // returned.
        emitter.invokeSuspend(k);
        return k;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the write.
        ResultKt.throwOnFailure(result);
        MutablePreferences mp = (MutablePreferences) this.receiver;
        mp.set(this.store.spanCountKey, this.value);
        return Unit.INSTANCE;
    }
}
