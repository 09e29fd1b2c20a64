package app.dao;

import base.UnitResult;
import continuations.TaskContinuation;
import coroutines.SuspendBlock;
import functions.SuspendFunction2;
import preferences.EditablePreferences;
import results.ResultChecks;

/**
 * Writes value under settingArchiveKey into the preferences object it is given, and returns unit
 * once the write is done.
 */
public final class SaveSettingArchive extends SuspendBlock implements SuspendFunction2 {
    public Object preferences;
    public final boolean value;
    public final SettingsStore settingsStore;

    public SaveSettingArchive(SettingsStore settingsStore, boolean value, TaskContinuation continuation) {
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }

    @Override
    public final TaskContinuation create(Object preferences, TaskContinuation continuation) {
        // A new instance per call, so each invocation keeps its own preferences object.
        SaveSettingArchive saveSettingArchive = new SaveSettingArchive(settingsStore, value, continuation);
        saveSettingArchive.preferences = preferences;

        return saveSettingArchive;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveSettingArchive saveSettingArchive = (SaveSettingArchive) create((EditablePreferences) preferences, (TaskContinuation) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        saveSettingArchive.invokeSuspend(unit);

        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is written.
        ResultChecks.throwIfFailure(result);
        ((EditablePreferences) preferences).put(settingsStore.settingArchiveKey, value);

        return UnitResult.INSTANCE;
    }
}
