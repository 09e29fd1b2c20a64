/*
 * Writes the enabled flag into the preferences under store.showWordsKey when run as a two-argument
 * suspend block whose first argument is a MutablePreferences. invoke builds a fresh copy through
 * create, binds the preferences as receiver and runs the body at once.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;

public final class SettingEmitterL extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final SettingsStore store;
    public final boolean enabled;

    public SettingEmitterL(SettingsStore store, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each call gets its own copy, so receiver is never shared between two runs.
        SettingEmitterL emitter = new SettingEmitterL(this.store, this.enabled, continuation);
        emitter.receiver = receiver;
        return emitter;
    }

    @Override
    public final Object invoke(Object invokable, Object continuation) {
        SettingEmitterL emitter = (SettingEmitterL) create((MutablePreferences) invokable, (Continuation) continuation);
        Unit k = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit right after running it, for either
        // value.
        emitter.invokeSuspend(k);
        return k;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before anything is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences mp = (MutablePreferences) this.receiver;
        mp.set(this.store.showWordsKey, this.enabled);
        return Unit.INSTANCE;
    }
}
