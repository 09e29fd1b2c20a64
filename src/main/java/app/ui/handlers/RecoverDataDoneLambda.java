package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RecoverDataDoneLambda extends U6.i_2 implements a7.p {
    public final RecoverDataPage page;

    public RecoverDataDoneLambda(RecoverDataPage page, S6.d_2 continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final S6.d_2 create(Object value, S6.d_2 continuation) {
        return new RecoverDataDoneLambda(this.page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecoverDataDoneLambda) this.create(scope, (S6.d_2) continuation)).invokeSuspend(O6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.l_2.A(result);
        RecoverDataPage recoverDataPage = this.page;
        ((CircularProgressIndicator) recoverDataPage.getBinding().progressIndicator).a();
        recoverDataPage.showMessage(2131886539);
        return O6.l_2.a;
    }
}
