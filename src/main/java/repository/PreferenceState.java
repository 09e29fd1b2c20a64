package repository;

import kotlinx.coroutines.flow.Flow;

/** A setting flow of SettingsStore (PreferenceFieldFlow) under the name SettingViewModel and SystemViewModel give it. */
public interface PreferenceState<T> extends Flow<T> {
}
