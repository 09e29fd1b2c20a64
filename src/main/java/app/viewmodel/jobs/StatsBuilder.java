package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.vo.HabitTinyStatInfo;
import com.prilevex.international.shineday.model.vo.YearlyReport;

/**
 * Builds a stats object from four ints. Kind 0 builds a HabitTinyStatInfo, and any other kind
 * builds a YearlyReport.
 */
public final class StatsBuilder extends U6.i_2 implements a7.s_2 {
    public final int kind;
    public int first;
    public int second;
    public int third;
    public int fourth;

    public StatsBuilder(int arity, S6.d_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object f(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object continuationArg) {
        switch (this.kind) {
            case 0:
                ((Number) firstArg).intValue();
                ((Number) secondArg).intValue();
                ((Number) thirdArg).intValue();
                ((Number) fourthArg).intValue();
                S6.d_2 continuation = (S6.d_2) continuationArg;
                // A fresh instance per call keeps the four fields from being shared between calls.
                // Arity 5 counts the four values plus the continuation.
                StatsBuilder statsBuilder = new StatsBuilder(5, continuation, 0);
                statsBuilder.first = ((Number) firstArg).intValue();
                statsBuilder.second = ((Number) secondArg).intValue();
                statsBuilder.third = ((Number) thirdArg).intValue();
                statsBuilder.fourth = ((Number) fourthArg).intValue();
                return statsBuilder.invokeSuspend(O6.l_2.a);
            default:
                ((Number) firstArg).intValue();
                ((Number) secondArg).intValue();
                ((Number) thirdArg).intValue();
                ((Number) fourthArg).intValue();
                S6.d_2 continuation2 = (S6.d_2) continuationArg;
                StatsBuilder statsBuilder2 = new StatsBuilder(5, continuation2, 1);
                statsBuilder2.first = ((Number) firstArg).intValue();
                statsBuilder2.second = ((Number) secondArg).intValue();
                statsBuilder2.third = ((Number) thirdArg).intValue();
                statsBuilder2.fourth = ((Number) fourthArg).intValue();
                return statsBuilder2.invokeSuspend(O6.l_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                D7.l_2.A(obj);
                int firstValue = this.first;
                // Values pass through in order: inputs (3, 1, 4, 1) give HabitTinyStatInfo(3, 1,
                // 4, 1).
                return new HabitTinyStatInfo(firstValue, this.second, this.third, this.fourth);
            default:
                D7.l_2.A(obj);
                int firstValue2 = this.first;
                // Same order for the yearly report: first through fourth become its four
                // constructor arguments.
                return new YearlyReport(firstValue2, this.second, this.third, this.fourth);
        }
    }
}
