package repository;

import kotlinx.coroutines.flow.Flow;

/** A setting flow of SettingsStore (PreferenceFlow) under the name DarkModeViewModel and HabitsViewModel give it. */
public interface DarkModeFlow<T> extends Flow<T> {
}
