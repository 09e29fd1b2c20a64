package handlers;

/**
 * Injector of GalleryPage (its Hilt base casts the fragment component to it); GalleryPage has no injected fields.
 */
public interface SettingsRepository {
}
