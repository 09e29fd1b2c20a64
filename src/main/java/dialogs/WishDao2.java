package dialogs;

/**
 * Injector of LoginTypeDialog: the dialog has nothing injected; the fragment component implements it.
 */
public interface WishDao2 {
}
