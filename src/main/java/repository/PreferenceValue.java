package repository;

import kotlinx.coroutines.flow.Flow;

/** A setting flow of SettingsStore (PreferenceValueFlow) under the name SettingViewModel give it. */
public interface PreferenceValue<T> extends Flow<T> {
}
