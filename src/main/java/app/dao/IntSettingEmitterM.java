/*
 * Writes the int value into the preferences under store.soundKey when run as a two-argument
 * suspend block whose first argument is a MutablePreferences. invoke builds a fresh copy through
 * create, binds the preferences to it as receiver and runs the body at once.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

public final class IntSettingEmitterM extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final SettingsStore store;
    public final int value;

    public IntSettingEmitterM(SettingsStore store, int value, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each call gets its own copy, so receiver is never shared between two runs.
        IntSettingEmitterM emitter = new IntSettingEmitterM(this.store, this.value, continuation);
        emitter.receiver = receiver;
        return emitter;
    }

    @Override
    public final Object invoke(Object invokable, Object continuation) {
        IntSettingEmitterM emitter = (IntSettingEmitterM) create((MutablePreferences) invokable, (Continuation) continuation);
        Unit k = Unit.INSTANCE;
        // The body never suspends, so invoke can return Unit straight after running it.
        emitter.invokeSuspend(k);
        return k;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block is resumed with a failure, before any preference is touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences mp = (MutablePreferences) this.receiver;
        mp.set(this.store.soundKey, this.value);
        return Unit.INSTANCE;
    }
}
