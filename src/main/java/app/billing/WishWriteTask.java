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
                final androidx.room.RoomDatabase __db = (androidx.room.RoomDatabase) owner.database;
                __db.beginTransaction();

                try {
                    ((WishDao2) owner.wishDao2).w(wish);
                    __db.setTransactionSuccessful();
                } finally {
                    // j() runs even if the write throws, in which case o() is skipped.
                    __db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                final androidx.room.RoomDatabase __db = (androidx.room.RoomDatabase) owner.database;
                __db.beginTransaction();

                try {
                    ((ModelDeleteUpdateAdapter) owner.wishDao).t(wish);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
