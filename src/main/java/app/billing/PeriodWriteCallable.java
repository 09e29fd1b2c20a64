package app.billing;

import com.prilevex.international.shineday.model.entity.Period;

import java.util.concurrent.Callable;

import O6.l_2;
import w0.B_2;

/**
 * Writes one period and returns l_2.a. The update path goes through the owner's update adapter,
 * whose kind decides the statement used.
 */
public final class PeriodWriteCallable implements Callable {

    public final PeriodDao2 owner;
    public final Period period;
    // 0 inserts, anything else updates the period.
    public final int kind;

    public PeriodWriteCallable(PeriodDao2 owner, Period period, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.period = period;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final var owner = this.owner;
                final var db = (B_2) owner.database;
                // db.j() in finally runs even when the write throws. db.o() comes only after the
                // write returns.
                db.c();
                try {
                    ((PeriodDao) owner.periodDao).w(this.period);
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
                    ((ModelDeleteUpdateAdapter) owner.updateAdapter).t(this.period);
                    db.o();
                    return l_2.a;
                } finally {
                    db.j();
                }
            }
        }
    }
}
