package app.dao;

import base.UnitResult;
import continuations.TaskContinuation;
import coroutines.SuspendBlock;
import functions.SuspendFunction2;
import preferences.EditablePreferences;
import results.ResultChecks;

/**
 * Writes value under enableButtonSoundKey into the preferences object it is given, and returns
 * unit once the write is done.
 */
public final class SaveButtonSound extends SuspendBlock implements SuspendFunction2 {
    public Object preferences;
    public final boolean value;
    public final SettingsStore settingsStore;

    public SaveButtonSound(SettingsStore settingsStore, boolean value, TaskContinuation continuation) {
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }
    
    @Override
    public final TaskContinuation create(Object preferences, TaskContinuation continuation) {
        SaveButtonSound saveButtonSound = new SaveButtonSound(settingsStore, value, continuation);
        saveButtonSound.preferences = preferences;

        return saveButtonSound;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // create gives a fresh instance, so preferences is never set on this one.
        SaveButtonSound saveButtonSound = (SaveButtonSound) create((EditablePreferences) preferences, (TaskContinuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        saveButtonSound.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is written.
        ResultChecks.throwIfFailure(result);
        ((EditablePreferences) preferences).put(settingsStore.enableButtonSoundKey, value);

        return UnitResult.INSTANCE;
    }
}
