/*
 * Suspend block that inserts one WishRecord inside a Room transaction, using the WishRecordDao's
 * binding, and finishes without suspending. The dao and record are fixed at construction. create
 * copies them into a fresh instance bound to a new continuation, and invoke runs that copy's
 * invokeSuspend directly.
 */
package app.dao;

import app.billing.CardItemBinding;
import app.billing.EntityInserter;
import com.prilevex.international.shineday.model.entity.WishRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InsertWishRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WishRecordDao dao;
    public final WishRecord record;

    public InsertWishRecordCoroutine(WishRecordDao wishRecordDao, WishRecord wishRecord, Continuation continuation) {
        super(2, continuation);
        this.dao = wishRecordDao;
        this.record = wishRecord;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return new InsertWishRecordCoroutine(this.dao, this.record, continuation);
    }

    @Override
    @NotNull
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Works on a new instance, so this one can be invoked repeatedly. The result of
        // invokeSuspend is ignored and Unit returned, but an exception from the insert still
        // propagates.
        InsertWishRecordCoroutine coroutine = (InsertWishRecordCoroutine) create(coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        CardItemBinding binding = this.dao.database;
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) binding.roomDatabase;
        // Room throws here if the current thread is inside a suspending transaction, because this
        // blocking transaction must not nest in one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInserter) binding.inserter).insert(this.record);
            // If insert throws, this mark is skipped, and endTransaction in finally rolls the
            // insert back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
