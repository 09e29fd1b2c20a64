/*
 * A one-argument Kotlin function object that only checks its argument and returns Unit. Kind 0
 * expects a Record, and any other kind a MyDayRecordInfo. The two shared constants cover both
 * kinds, so callers need not allocate new instances.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.vo.MyDayRecordInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordInfoConsumer extends Lambda implements Function1 {
    /**
     * Both constants pass 1 as size, which becomes the arity given to the Lambda base.
     */
    public static final RecordInfoConsumer RECORD_CONSUMER = new RecordInfoConsumer(1, 0);
    public static final RecordInfoConsumer MYDAY_CONSUMER = new RecordInfoConsumer(1, 1);
    /**
     * Selects which type invoke casts to before the null check.
     */
    public final int kind;

    public RecordInfoConsumer(int size, int kind) {
        super(size);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // A non-Record argument throws ClassCastException at the cast. A null passes the
                // cast and then fails the check with "it".
                Intrinsics.checkNotNullParameter((Record) p0, "it");
                return Unit.INSTANCE;
            default:
                // The same rule applies here, with MyDayRecordInfo as the expected type.
                Intrinsics.checkNotNullParameter((MyDayRecordInfo) p0, "it");
                return Unit.INSTANCE;
        }
    }
}
