package dialogs;

/**
 * Injector of HabitCounterDialog: the dialog has nothing injected; the fragment component implements it.
 */
public interface HabitCounterComponent {
}
