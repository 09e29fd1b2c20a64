/*
 * Coroutine body that turns the list of PeriodListItemInfo into Period entities, numbering each
 * one by its list position, and hands them to a SaveListJob on the period repository. The save is
 * launched in GlobalScope and not awaited, so invokeSuspend returns Unit as soon as the job is
 * started, before anything is written. create and invoke build a fresh instance over the same list
 * and view model and run the body at once.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.vo.PeriodListItemInfo;
import com.prilevex.international.shineday.viewmodel.PeriodListViewModel;

import app.dao.SaveListJob;

import java.util.ArrayList;
import java.util.List;

public final class SavePeriodsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List periods;
    public final PeriodListViewModel viewModel;

    public SavePeriodsTask(List list, PeriodListViewModel periodListViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.periods = list;
        this.viewModel = periodListViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SavePeriodsTask(this.periods, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SavePeriodsTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List list = this.periods;
        // Sized to the input so the list never has to grow. An empty input yields an empty list,
        // which is still passed to the save job.
        ArrayList arrayList = new ArrayList(list.size());
        int index = 0;
        for (Object item : list) {
            int next = index + 1;
            // index only becomes negative after wrapping past Integer.MAX_VALUE; then
            // throwIndexOverflow throws instead of a negative position being stored.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            PeriodListItemInfo periodListItemInfo = (PeriodListItemInfo) item;
            // The third argument is the position, so items [A, B, C] become Periods with positions
            // 0, 1 and 2, in list order.
            arrayList.add(new Period(periodListItemInfo.getId(), periodListItemInfo.getName(), index));
            index = next;
        }
        PeriodListViewModel periodListViewModel = this.viewModel;
        SaveListJob saveJob = new SaveListJob(periodListViewModel.periodRepository, arrayList, null);
        kotlin.coroutines.CoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // Adding the empty context leaves GlobalScope's context unchanged.
        kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext().plus(emptyContext);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Fall back to the default dispatcher when the context has no interceptor of its own.
        kotlin.coroutines.CoroutineContext launchContext =
                context == defaultDispatcher
                                || context.get(kotlin.coroutines.ContinuationInterceptor.Key)
                                        != null
                        ? context
                        : context.plus(defaultDispatcher);
        // The launched job runs on after this coroutine returns, and any failure inside saveJob is
        // not seen here.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> saveJob.execute(c));
        return kotlin.Unit.INSTANCE;
    }
}
