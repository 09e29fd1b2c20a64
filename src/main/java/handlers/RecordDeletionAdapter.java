package handlers;

/**
 * Injector of ArchivePage (its Hilt base casts the fragment component to it); ArchivePage has no injected fields.
 */
public interface RecordDeletionAdapter {
}
