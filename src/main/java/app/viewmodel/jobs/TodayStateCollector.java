package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.TodayViewModel;

/**
 * One collector for three TodayViewModel flows, chosen by kind: 0 is the sound switch, 1 is the
 * checked count, any other kind is the streak.
 */
public final class TodayStateCollector implements o7.f_2 {
    public final int kind;
    public final TodayViewModel viewModel;

    public TodayStateCollector(TodayViewModel todayViewModel,
                               int kind) {
        this.kind = kind;
        this.viewModel = todayViewModel;
    }

    @Override
    public final Object a(Object obj, S6.d_2 continuation) {
        switch (this.kind) {
            case 0:
                // A plain field write; it notifies no observer.
                this.viewModel.soundEnabled = ((Boolean) obj).booleanValue();
                return O6.l_2.a;
            case 1:
                this.viewModel.checkedCount.g(Integer.valueOf(((Number) obj).intValue()));
                return O6.l_2.a;
            default:
                // Every kind other than 0 or 1 lands here and expects a Number.
                this.viewModel.streakState.h(Integer.valueOf(((Number) obj).intValue()));
                return O6.l_2.a;
        }
    }
}
