package app.dao;

import base.UnitResult;
import continuations.TaskContinuation;
import coroutines.SuspendBlock;
import functions.SuspendFunction2;
import preferences.EditablePreferences;
import results.ResultChecks;

/**
 * Writes value under settingContextKey into the preferences object it is given, and returns unit
 * once the write is done.
 */
public final class SaveSettingContext extends SuspendBlock implements SuspendFunction2 {
    public Object preferences;
    public final boolean value;
    public final SettingsStore settingsStore;

    public SaveSettingContext(SettingsStore settingsStore, boolean value, TaskContinuation continuation) {
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }

    @Override
    public final TaskContinuation create(Object preferences, TaskContinuation continuation) {
        // A new instance per call, so each invocation keeps its own preferences object.
        SaveSettingContext saveSettingContext = new SaveSettingContext(settingsStore, value, continuation);
        saveSettingContext.preferences = preferences;

        return saveSettingContext;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveSettingContext saveSettingContext = (SaveSettingContext) create((EditablePreferences) preferences, (TaskContinuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        saveSettingContext.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is written.
        ResultChecks.throwIfFailure(result);
        ((EditablePreferences) preferences).put(settingsStore.settingContextKey, value);

        return UnitResult.INSTANCE;
    }
}
