package dialogs;

/**
 * Injector of WishEditDialog: the dialog has nothing injected; the fragment component implements it.
 */
public interface WishEditComponent {
}
