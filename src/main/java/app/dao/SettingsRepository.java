package app.dao;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of the SuspendFlow* settings flows: passes on, for each Preferences the store emits, the value of the
 * setting that kind picks, or the setting's default when nothing is stored yet.
 */
public final class SettingsRepository implements FlowCollector<Object> {
    public final FlowCollector collector;
    public final SettingsStore store;
    public final int kind;
    public final Preferences.Key key;
    public final Object fallback;

    public SettingsRepository(FlowCollector collector, SettingsStore store, int kind) {
        this.collector = collector;
        this.store = store;
        this.kind = kind;
        Preferences.Key[] keys = {store.darkModeKey, store.settingFeedbackKey, store.settingStyleKey, store.settingPackageKey,
                store.settingArchiveKey, store.settingBackupKey, store.settingContextKey, store.settingMyDayKey,
                store.settingSampleHabitKey, store.settingMembershipKey, store.settingCommentKey, store.themeKey,
                store.settingReminderKey, store.settingWishKey, store.settingReportKey, store.settingTaskKey,
                store.enableEverydayReminderKey, store.enableAutoBackupKey, store.openTimesKey, store.spanCountKey,
                store.soundKey, store.showSearchBarKey, store.showWordsKey, store.enableButtonSoundKey,
                store.hideCheckedHabitKey, store.dueDateToTodayKey};
        this.key = keys[kind];
        // Defaults: dark mode follows the system (-1), the More entries (setting_*) show, three columns, the rest 0 / false.
        if (kind == 0) fallback = -1;
        else if (kind == 11 || kind == 18 || kind == 20) fallback = 0;
        else if (kind == 19) fallback = 3;
        else fallback = kind <= 15;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object setting = ((Preferences) value).get(key);
        if (setting == null) setting = fallback;
        // The theme is stored as its index; Today reads the theme itself.
        return collector.emit(kind == 11 ? app.theme.BackgroundTheme.ofIndex((Integer) setting) : setting, continuation);
    }
}
