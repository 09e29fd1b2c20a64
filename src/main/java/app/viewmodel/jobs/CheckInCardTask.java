package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.viewmodel.CardViewModel;

import app.dao.UpdateCardJob;

import java.time.LocalDateTime;

/**
 * Stamps the card with the current time as its receive date, then saves it.
 */
public final class CheckInCardTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Card card;
    public final CardViewModel viewModel;

    public CheckInCardTask(Card card, CardViewModel cardViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.card = card;
        this.viewModel = cardViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CheckInCardTask(this.card, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckInCardTask) create(scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // LocalDateTime.now() uses the system default zone and stores no zone, so the value is
        // local wall-clock time. The card is changed in place.
        this.card.setReceiveDate(
                LocalDateTime.now());
        UpdateCardJob updateJob =
                new UpdateCardJob(this.viewModel.cardRepository, this.card);
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> updateJob.execute(c));
        return kotlin.Unit.INSTANCE;
    }
}
