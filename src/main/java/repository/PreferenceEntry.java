package repository;

import kotlinx.coroutines.flow.Flow;

/** A setting flow of SettingsStore (PreferenceEntryFlow) under the name SettingViewModel give it. */
public interface PreferenceEntry<T> extends Flow<T> {
}
