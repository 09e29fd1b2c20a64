package app.dao;

import base.UnitResult;
import continuations.TaskContinuation;
import coroutines.SuspendBlock;
import functions.SuspendFunction2;
import preferences.EditablePreferences;
import results.ResultChecks;

/**
 * Writes value under hideCheckedHabitKey into the preferences object it is given, and returns unit
 * once the write is done.
 */
public final class SaveHideCheckedHabit extends SuspendBlock implements SuspendFunction2 {
    public Object preferences;
    public final boolean value;
    public final SettingsStore settingsStore;

    public SaveHideCheckedHabit(SettingsStore settingsStore, boolean value, TaskContinuation continuation) {
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }

    @Override
    public final TaskContinuation create(Object preferences, TaskContinuation continuation) {
        SaveHideCheckedHabit saveHideCheckedHabit = new SaveHideCheckedHabit(settingsStore, value, continuation);
        saveHideCheckedHabit.preferences = preferences;

        return saveHideCheckedHabit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveHideCheckedHabit saveHideCheckedHabit = (SaveHideCheckedHabit) create((EditablePreferences) preferences, (TaskContinuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        // Runs the body directly with unit, so the write has happened by the time invoke returns.
        saveHideCheckedHabit.invokeSuspend(unit);
        
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is written.
        ResultChecks.throwIfFailure(result);
        ((EditablePreferences) preferences).put(settingsStore.hideCheckedHabitKey, value);

        return UnitResult.INSTANCE;
    }
}
