package app.billing;

import java.util.concurrent.Callable;

/**
 * Runs the statement kept in owner.cachedCall with id bound at position 1, widened to long.
 */
public final class IntParamUpdateTask implements Callable {

    public final DaoHolder owner;
    public final int id;

    public IntParamUpdateTask(DaoHolder owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        final B0.h _stmt = ((CleanupStatement) owner.cachedCall).a();
        _stmt.N(1, (long)id);

        final w0.B_2 __db = (w0.B_2) owner.database;
        __db.c();

        try {
            _stmt.u();
            __db.o();
        } finally {
            // The statement is handed back to cachedCall even when execution throws, after j() has
            // run.
            __db.j();
            ((CleanupStatement) owner.cachedCall).m(_stmt);
        }
        return O6.l_2.a;
    }
}
