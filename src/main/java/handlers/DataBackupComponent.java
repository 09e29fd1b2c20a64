package handlers;

/**
 * Injector of DataBackupPage (its Hilt base casts the fragment component to it); DataBackupPage has no injected fields.
 */
public interface DataBackupComponent {
}
