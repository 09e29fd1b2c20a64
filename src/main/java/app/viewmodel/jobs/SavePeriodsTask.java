package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.vo.PeriodListItemInfo;
import com.prilevex.international.shineday.viewmodel.PeriodListViewModel;

import app.dao.SaveListJob;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspend block that turns the given list items into Period entities, numbered by list position,
 * and hands them to a save job.
 */
public final class SavePeriodsTask extends U6.i_2 implements a7.p {
    public final List periods;
    public final PeriodListViewModel viewModel;

    public SavePeriodsTask(List list, PeriodListViewModel periodListViewModel, S6.d_2 continuation) {
        super(2, continuation);
        this.periods = list;
        this.viewModel = periodListViewModel;
    }

    @Override
    public final S6.d_2 create(Object obj, S6.d_2 continuation) {
        // The new instance shares the same list and view model references; only the continuation
        // changes.
        return new SavePeriodsTask(this.periods, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SavePeriodsTask) create(scope, (S6.d_2) continuation)).invokeSuspend(O6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D7.l_2.A(obj);
        List list = this.periods;
        // Sized to the input because exactly one Period is produced per item.
        ArrayList arrayList = new ArrayList(list.size());
        int index = 0;
        for (Object item : list) {
            int next = index + 1;
            // index starts at 0 and rises by one per item, so it can only go negative after int
            // overflow.
            if (index < 0) {
                P6.l_2.x();
            }
            PeriodListItemInfo periodListItemInfo = (PeriodListItemInfo) item;
            // The list position becomes the Period's order value: the first item gets 0, the third
            // gets 2. Every item must be a PeriodListItemInfo or the cast throws.
            arrayList.add(new Period(periodListItemInfo.getId(), periodListItemInfo.getName(), index));
            index = next;
        }
        PeriodListViewModel periodListViewModel = this.viewModel;
        SaveListJob saveJob = new SaveListJob(periodListViewModel.periodRepository, arrayList, null);
        S6.j_2 emptyContext = S6.j_2.a;
        S6.i_2 context = l7.y_2.k(emptyContext, emptyContext, true);
        s7.d_2 defaultDispatcher = l7.G_2.a;
        // Fall back to the default dispatcher when the context has no interceptor of its own.
        S6.i_2 launchContext =
                context == defaultDispatcher
                                || context.l0(S6.e.a)
                                        != null
                        ? context
                        : context.C(defaultDispatcher);
        l7.a_2 job = new l7.q0_2(launchContext, true);
        // Nothing here waits on the job; the method returns as soon as it is handed off.
        job.S(1, job, saveJob);
        return O6.l_2.a;
    }
}
