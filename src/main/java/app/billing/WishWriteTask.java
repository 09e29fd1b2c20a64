package app.billing;

import com.prilevex.international.shineday.model.entity.Wish;

import java.util.concurrent.Callable;

/**
 * Runs one write on the wish between c() and o() of the database held by owner. Kind 0 hands it to
 * wishDao2, any other kind to wishDao.
 */
public final class WishWriteTask implements Callable {

    // 0: insert the wish; otherwise delete or update it
    public final int kind;

    public final DatabaseHolder owner;
    public final Wish wish;

    public WishWriteTask(DatabaseHolder owner, Wish wish, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.wish = wish;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final w0.B_2 __db = (w0.B_2) owner.database;
                __db.c();

                try {
                    ((WishDao2) owner.wishDao2).w(wish);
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
                    ((ModelDeleteUpdateAdapter) owner.wishDao).t(wish);
                    __db.o();
                } finally {
                    __db.j();
                }
                return O6.l_2.a;
            }
        }
    }
}
