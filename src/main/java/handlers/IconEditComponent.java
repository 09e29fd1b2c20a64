package handlers;

/**
 * Injector of IconEditPage (its Hilt base casts the fragment component to it); IconEditPage has no injected fields.
 */
public interface IconEditComponent {
}
