package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.viewmodel.CardViewModel;

import app.dao.UpdateCardJob;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Clears a card's notes and receive date, then hands that same card object to an update job.
 */
public final class ResetCardTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Card card;
    public final CardViewModel viewModel;

    public ResetCardTask(Card card, CardViewModel cardViewModel, Continuation continuation) {
        super(2, continuation);
        this.card = card;
        this.viewModel = cardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetCardTask(this.card, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetCardTask) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Card card = this.card;
        // The caller's Card is changed in place, so it shows the cleared fields even before the
        // update job runs.
        card.setNotes(null);
        card.setReceiveDate(null);
        UpdateCardJob updateJob = new UpdateCardJob(this.viewModel.cardRepository, card, null);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> updateJob.execute(c));
        /* Library code the shrinker merged in; it can't compile here and nothing calls it:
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
        // The update is started and not waited on; the method returns right after.
        job.S(1, job, updateJob);
        */
        return Unit.INSTANCE;
    }
}
