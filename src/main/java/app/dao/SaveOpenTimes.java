package app.dao;

import base.UnitResult;
import continuations.TaskContinuation;
import coroutines.SuspendBlock;
import functions.SuspendFunction2;
import preferences.EditablePreferences;
import preferences.PreferencesKey;
import results.ResultChecks;

/**
 * Writes the int value under openTimesKey into the preferences object it is given. This is the
 * only shown writer storing an int rather than a boolean.
 */
public final class SaveOpenTimes extends SuspendBlock implements SuspendFunction2 {
    public Object preferences;
    public final int value;
    public final SettingsStore settingsStore;

    public SaveOpenTimes(SettingsStore settingsStore, int value, TaskContinuation continuation) {
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }

    @Override
    public final TaskContinuation create(Object preferences, TaskContinuation continuation) {
        SaveOpenTimes saveOpenTimes = new SaveOpenTimes(settingsStore, value, continuation);
        saveOpenTimes.preferences = preferences;

        return saveOpenTimes;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveOpenTimes saveOpenTimes = (SaveOpenTimes) create((EditablePreferences) preferences, (TaskContinuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        // Runs the body directly with unit, so the write has happened by the time invoke returns.
        saveOpenTimes.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is written.
        ResultChecks.throwIfFailure(result);

        EditablePreferences preferences = (EditablePreferences) this.preferences;
        PreferencesKey key = settingsStore.openTimesKey;

        preferences.put(key, value);

        return UnitResult.INSTANCE;
    }
}
