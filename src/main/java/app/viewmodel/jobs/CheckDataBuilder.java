/*
 * Suspend function of three numbers that packs them into a value object: kind 0 builds a
 * CardCheckInfo and any other kind builds a HabitDetailCheckData. invoke copies the three
 * arguments into a new builder of the same kind and runs invokeSuspend on it right away, so the
 * result comes back without suspending.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.vo.CardCheckInfo;
import com.prilevex.international.shineday.model.vo.HabitDetailCheckData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class CheckDataBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object>
{
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public final int kind;

    public CheckDataBuilder(int arity, Continuation continuation, int kind)
    {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3)
    {
        // Each argument is cast to Number and truncated by intValue, so a Long or Double is
        // accepted but narrowed, while a non-Number throws ClassCastException.
        int first = ((Number)obj).intValue();
        int second = ((Number)obj1).intValue();
        int third = ((Number)obj2).intValue();
        Continuation continuation = (Continuation)obj3;
        CheckDataBuilder builder;
        switch (kind)
        {
        default:
            // A new instance is made for each call, so this instance's fields are never written
            // here and repeated invocations share no state.
            builder = new CheckDataBuilder(4, continuation, 1);
            builder.firstValue = first;
            builder.secondValue = second;
            builder.thirdValue = third;
            return builder.invokeSuspend(Unit.INSTANCE);

        case 0:
            break;
        }
        builder = new CheckDataBuilder(4, continuation, 0);
        builder.firstValue = first;
        builder.secondValue = second;
        builder.thirdValue = third;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        switch (kind)
        {
        default:
            // throwOnFailure rethrows if the incoming result holds an exception; the Unit that
            // invoke passes goes straight through.
            kotlin.ResultKt.throwOnFailure(obj);
            return new HabitDetailCheckData(firstValue, secondValue, thirdValue);

        case 0:
            break;
        }
        kotlin.ResultKt.throwOnFailure(obj);
        return new CardCheckInfo(firstValue, secondValue, thirdValue);
    }
}
