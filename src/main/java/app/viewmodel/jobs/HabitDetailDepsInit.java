package app.viewmodel.jobs;

import android.app.Application;

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;

/**
 * Zero-argument factory built from the view model's application. Kind 0 returns a D.K; any other
 * kind returns O0.q_2.c's result.
 */
public final class HabitDetailDepsInit extends b7.j_2 implements a7.a_2 {
    public final int kind;
    public final HabitDetailViewModel viewModel;

    public HabitDetailDepsInit(HabitDetailViewModel habitDetailViewModel,
                               int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = habitDetailViewModel;
    }

    @Override
    public final Object h() {
        switch (this.kind) {
            case 0:
                // The application is read at call time, not at construction.
                Application application = this.viewModel.application;
                return new D.K(application);
            default:
                Application application2 = this.viewModel.application;
                return O0.q_2.c(application2);
        }
    }
}
