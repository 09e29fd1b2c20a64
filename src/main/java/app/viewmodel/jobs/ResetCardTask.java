package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.viewmodel.CardViewModel;

import app.dao.UpdateCardJob;

/**
 * Clears a card's notes and receive date, then hands that same card object to an update job.
 */
public final class ResetCardTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Card card;
    public final CardViewModel viewModel;

    public ResetCardTask(Card card, CardViewModel cardViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.card = card;
        this.viewModel = cardViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetCardTask(this.card, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetCardTask) create(scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Card card = this.card;
        // The caller's Card is changed in place, so it shows the cleared fields even before the
        // update job runs.
        card.setNotes(null);
        card.setReceiveDate(null);
        UpdateCardJob updateJob = new UpdateCardJob(this.viewModel.cardRepository, card);
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> updateJob.execute(c));
        return kotlin.Unit.INSTANCE;
    }
}
