/*
 * Writes one boolean into a MutablePreferences under settingsStore.enableAutoBackupKey, as a
 * two-argument suspend block. invoke builds a fresh copy through create, which carries the store
 * and value over and sets the preferences argument. It then runs invokeSuspend on that copy; the
 * body never suspends, so invoke always returns Unit.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import base.UnitResult;
import continuations.TaskContinuation;
import coroutines.SuspendBlock;
import functions.SuspendFunction2;
import preferences.EditablePreferences;
import results.ResultChecks;
*/

public final class SaveAutoBackup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean value;
    public final SettingsStore settingsStore;

    public SaveAutoBackup(SettingsStore settingsStore, boolean value, Continuation continuation) {
        // Arity 2 matches Function2: the preferences object plus the continuation.
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SaveAutoBackup saveAutoBackup = new SaveAutoBackup(settingsStore, value, continuation);
        saveAutoBackup.preferences = preferences;

        return saveAutoBackup;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Running on a new instance leaves this one's preferences field untouched, so the same
        // block can be invoked again for another edit.
        SaveAutoBackup saveAutoBackup = (SaveAutoBackup) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveAutoBackup.invokeSuspend(unit);

        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(settingsStore.enableAutoBackupKey, value);

        return Unit.INSTANCE;
    }
}
