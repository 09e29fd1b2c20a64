package app.billing;

import java.util.List;
import java.util.concurrent.Callable;

import O6.l_2;
import w0.B_2;

/**
 * Writes a whole list inside one c/o/j bracket on the owner's database and returns l_2.a.
 */
public final class EntityListWriteCallable implements Callable {

    public final PeriodDao2 owner;
    public final List items;
    // 0 inserts, anything else updates the list.
    public final int kind;

    public EntityListWriteCallable(PeriodDao2 owner, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final var owner = this.owner;
                final var db = (B_2) owner.database;
                // db.j() in finally runs even when the list write throws. db.o() is reached only
                // once the list call returns.
                db.c();
                try {
                    ((PeriodDao) owner.periodDao).v(this.items);
                    db.o();
                    return l_2.a;
                } finally {
                    db.j();
                }
            }
            default: {
                final var owner = this.owner;
                final var db = (B_2) owner.database;
                db.c();
                try {
                    ((ModelDeleteUpdateAdapter) owner.updateAdapter).u(this.items);
                    db.o();
                    return l_2.a;
                } finally {
                    db.j();
                }
            }
        }
    }
}
