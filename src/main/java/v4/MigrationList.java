package v4;

/**
 * The static migrations holder of AppDatabase; no migration step is known, the int is kept.
 */
public final class MigrationList {
    public final int kind;

    public MigrationList(int kind) {
        this.kind = kind;
    }
}
