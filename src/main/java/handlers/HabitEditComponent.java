package handlers;

/**
 * Injector of HabitEditPage (its Hilt base casts the fragment component to it); HabitEditPage has no injected fields.
 */
public interface HabitEditComponent {
}
