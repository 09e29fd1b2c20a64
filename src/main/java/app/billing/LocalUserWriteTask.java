package app.billing;

import com.prilevex.international.shineday.model.entity.LocalUser;

import java.util.concurrent.Callable;

/**
 * Runs one write on the user between c() and o() of the database held by owner. Kind 0 hands it to
 * userDao, any other kind to wishDao.
 */
public final class LocalUserWriteTask implements Callable {

    // 0: insert the user; otherwise update it
    public final int kind;

    public final DaoHolder owner;
    public final LocalUser user;

    public LocalUserWriteTask(DaoHolder owner, LocalUser user, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final w0.B_2 __db = (w0.B_2) owner.database;
                __db.c();

                try {
                    ((EntityInserter) owner.userDao).w(user);
                    __db.o();
                } finally {
                    // j() runs even if the write throws, in which case o() is skipped.
                    __db.j();
                }
                return O6.l_2.a;
            }

            default: {
                final w0.B_2 __db = (w0.B_2) owner.database;
                __db.c();

                try {
                    ((EntityUpdateAdapter) owner.wishDao).t(user);
                    __db.o();
                } finally {
                    __db.j();
                }
                return O6.l_2.a;
            }
        }
    }
}
