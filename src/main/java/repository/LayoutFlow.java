package repository;

import kotlinx.coroutines.flow.Flow;

/** A setting flow of SettingsStore (PreferenceItemFlow) under the name LayoutViewModel give it. */
public interface LayoutFlow<T> extends Flow<T> {
}
