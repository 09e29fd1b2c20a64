package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.CardPage;

public final class CardPageLambda extends b7.j_2 implements a7.a_2 {
    public final int kind;
    public final CardPage page;

    public CardPageLambda(CardPage page, int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object h() {
        // Kind 0 yields the card date from viewModelDelegate, which holds CardPageArgs; any other
        // kind yields D7.l_2.m of the page.
        switch (this.kind) {
            case 0:
                return ((CardPageArgs) this.page.viewModelDelegate.getValue()).getCardDate();
            default:
                return D7.l_2.m(this.page);
        }
    }
}
