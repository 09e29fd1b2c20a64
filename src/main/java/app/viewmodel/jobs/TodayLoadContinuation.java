/*
 * Suspension frame for TodayViewModel.Companion.loadHabitProgress. Its fields hold a view model,
 * two habits, the resume label and the last result across suspensions, and invokeSuspend resumes
 * by calling loadHabitProgress again.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.viewmodel.TodayViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TodayLoadContinuation extends ContinuationImpl {
    public TodayViewModel model;
    public Habit habit;
    public Habit nextHabit;
    public Object result;
    public int label;
    public final TodayViewModel viewModel;

    public TodayLoadContinuation(TodayViewModel todayViewModel, Continuation continuation) {
        super(continuation);
        viewModel = todayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // viewModel is the owner captured at construction. The two middle arguments are null and
        // this frame is the continuation.
        return TodayViewModel.Companion.loadHabitProgress(viewModel, null, null, this);
    }
}
