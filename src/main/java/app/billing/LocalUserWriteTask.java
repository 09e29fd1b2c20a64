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
                final androidx.room.RoomDatabase __db = (androidx.room.RoomDatabase) owner.database;
                __db.beginTransaction();

                try {
                    ((EntityInserter) owner.userDao).w(user);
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
                    ((EntityUpdateAdapter) owner.wishDao).t(user);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
