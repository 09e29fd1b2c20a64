package handlers;

/**
 * Injector of CardPage (its Hilt base casts the fragment component to it); CardPage has no injected fields.
 */
public interface TaskHost {
}
