/*
 * Suspend lambda that takes four Int values and packs them into a result object: kind 0 builds
 * HabitTinyStatInfo and any other kind builds YearlyReport, with the values in argument order.
 * invoke unboxes the four arguments into the fields of a fresh instance of the same kind and runs
 * invokeSuspend on it. That body never suspends and returns the built object at once.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.vo.HabitTinyStatInfo;
import com.prilevex.international.shineday.model.vo.YearlyReport;

public final class StatsBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public final int kind;
    public int first;
    public int second;
    public int third;
    public int fourth;

    /**
     * arity goes to SuspendLambda; invoke always makes its copies with arity 5, which is four
     * values plus the continuation.
     */
    public StatsBuilder(int arity, kotlin.coroutines.Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object continuationArg) {
        switch (this.kind) {
            case 0:
                ((Number) firstArg).intValue();
                ((Number) secondArg).intValue();
                ((Number) thirdArg).intValue();
                ((Number) fourthArg).intValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
                // A new instance per call keeps the four fields of separate calls apart.
                StatsBuilder statsBuilder = new StatsBuilder(5, continuation, 0);
                statsBuilder.first = ((Number) firstArg).intValue();
                statsBuilder.second = ((Number) secondArg).intValue();
                statsBuilder.third = ((Number) thirdArg).intValue();
                statsBuilder.fourth = ((Number) fourthArg).intValue();
                return statsBuilder.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                ((Number) firstArg).intValue();
                ((Number) secondArg).intValue();
                ((Number) thirdArg).intValue();
                ((Number) fourthArg).intValue();
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuationArg;
                StatsBuilder statsBuilder2 = new StatsBuilder(5, continuation2, 1);
                statsBuilder2.first = ((Number) firstArg).intValue();
                statsBuilder2.second = ((Number) secondArg).intValue();
                statsBuilder2.third = ((Number) thirdArg).intValue();
                statsBuilder2.fourth = ((Number) fourthArg).intValue();
                return statsBuilder2.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                int firstValue = this.first;
                // Example: arguments 3, 5, 7 and 9 give HabitTinyStatInfo(3, 5, 7, 9), in the same
                // order.
                return new HabitTinyStatInfo(firstValue, this.second, this.third, this.fourth);
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                int firstValue2 = this.first;
                // YearlyReport gets the four values in the same order, first through fourth.
                return new YearlyReport(firstValue2, this.second, this.third, this.fourth);
        }
    }
}
