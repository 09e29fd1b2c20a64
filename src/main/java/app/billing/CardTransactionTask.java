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
                w0.B_2 appDatabase = (w0.B_2) this.owner.first;
                appDatabase.c();
                try {
                    ((EntityInserter) this.owner.second).insert(this.card);
                    appDatabase.o();
                    return O6.l_2.a;
                } finally {
                    appDatabase.j();
                }
            default:
                w0.B_2 appDatabase2 = (w0.B_2) this.owner.first;
                appDatabase2.c();
                try {
                    ((EntityUpdateAdapter) this.owner.fourth).t(this.card);
                    appDatabase2.o();
                    return O6.l_2.a;
                } finally {
                    appDatabase2.j();
                }
        }
    }
}
