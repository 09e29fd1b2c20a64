package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.viewmodel.CardViewModel;

import app.dao.UpdateCardJob;

import java.time.LocalDateTime;

/**
 * Stamps the card with the current time as its receive date, then saves it.
 */
public final class CheckInCardTask extends U6.i_2 implements a7.p {
    public final Card card;
    public final CardViewModel viewModel;

    public CheckInCardTask(Card card, CardViewModel cardViewModel, S6.d_2 continuation) {
        super(2, continuation);
        this.card = card;
        this.viewModel = cardViewModel;
    }

    @Override
    public final S6.d_2 create(Object obj, S6.d_2 continuation) {
        return new CheckInCardTask(this.card, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckInCardTask) create(scope, (S6.d_2) continuation))
                .invokeSuspend(O6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D7.l_2.A(obj);
        // LocalDateTime.now() uses the system default zone and stores no zone, so the value is
        // local wall-clock time. The card is changed in place.
        this.card.setReceiveDate(
                LocalDateTime.now());
        UpdateCardJob updateJob =
                new UpdateCardJob(this.viewModel.cardRepository, this.card, null);
        S6.j_2 emptyContext = S6.j_2.a;
        S6.i_2 context =
                l7.y_2.k(emptyContext, emptyContext, true);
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
        return O6.l_2.a;
    }
}
