package app.billing;

import com.prilevex.international.shineday.model.entity.Card;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts the card, and any other kind updates it through owner.fourth. o() is reached only
 * when the write returns normally. j() sits in finally, so it runs on failure too.
 */
public final class CardTransactionTask implements Callable {
    public final Card card;
    public final int kind;
    public final RequestState owner;

    public CardTransactionTask(RequestState requestState, Card card, int kind) {
        this.kind = kind;
        this.owner = requestState;
        this.card = card;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                androidx.room.RoomDatabase appDatabase = (androidx.room.RoomDatabase) this.owner.first;
                appDatabase.beginTransaction();
                try {
                    ((EntityInserter) this.owner.second).insert(this.card);
                    appDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase.endTransaction();
                }
            default:
                androidx.room.RoomDatabase appDatabase2 = (androidx.room.RoomDatabase) this.owner.first;
                appDatabase2.beginTransaction();
                try {
                    ((EntityUpdateAdapter) this.owner.fourth).t(this.card);
                    appDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase2.endTransaction();
                }
        }
    }
}
