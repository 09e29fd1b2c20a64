package handlers;

/**
 * Injector of DarkModePage (its Hilt base casts the fragment component to it); DarkModePage has no injected fields.
 */
public interface DarkModeComponent {
}
