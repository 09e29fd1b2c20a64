package app.dao;

import base.UnitResult;
import continuations.TaskContinuation;
import coroutines.SuspendBlock;
import functions.SuspendFunction2;
import preferences.EditablePreferences;
import results.ResultChecks;

/**
 * Writes value under enableEverydayReminderKey into the preferences object it is given, and
 * returns unit once the write is done.
 */
public final class SaveEverydayReminder extends SuspendBlock implements SuspendFunction2 {
    public Object preferences;
    public final boolean value;
    public final SettingsStore settingsStore;

    public SaveEverydayReminder(SettingsStore settingsStore, boolean value, TaskContinuation continuation) {
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }

    @Override
    public final TaskContinuation create(Object preferences, TaskContinuation continuation) {
        SaveEverydayReminder saveEverydayReminder = new SaveEverydayReminder(settingsStore, value, continuation);
        saveEverydayReminder.preferences = preferences;

        return saveEverydayReminder;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveEverydayReminder saveEverydayReminder = (SaveEverydayReminder) create((EditablePreferences) preferences, (TaskContinuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        // Runs the body directly with unit, so the write has happened by the time invoke returns.
        saveEverydayReminder.invokeSuspend(unit);

        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is written.
        ResultChecks.throwIfFailure(result);
        ((EditablePreferences) preferences).put(settingsStore.enableEverydayReminderKey, value);

        return UnitResult.INSTANCE;
    }
}
