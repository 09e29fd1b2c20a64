/*
 * Sets settingsStore.enableButtonSoundKey to the boolean captured at construction, inside a
 * MutablePreferences handed in by the caller. invoke casts its arguments and lets create make a
 * new instance holding that preferences object. It then calls invokeSuspend on that instance with
 * Unit, drops what invokeSuspend returns and returns Unit.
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

public final class SaveButtonSound extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so calling invokeSuspend
     * on an instance not made by create hits a null receiver.
     */
    public Object preferences;
    public final boolean value;
    public final SettingsStore settingsStore;

    public SaveButtonSound(SettingsStore settingsStore, boolean value, Continuation continuation) {
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }
    
    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SaveButtonSound saveButtonSound = new SaveButtonSound(settingsStore, value, continuation);
        saveButtonSound.preferences = preferences;

        return saveButtonSound;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveButtonSound saveButtonSound = (SaveButtonSound) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveButtonSound.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit is never a failure result, so on the invoke path this check passes.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(settingsStore.enableButtonSoundKey, value);

        return Unit.INSTANCE;
    }
}
