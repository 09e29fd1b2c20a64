package dialogs;

/**
 * Injector of HabitRecordDialog: the dialog has nothing injected; the fragment component implements it.
 */
public interface WishDao {
}
