package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.prilevex.international.shineday.ui.page.CardPage;

public final class CardPageLambda extends Lambda implements Function0 {
    public final int kind;
    public final CardPage page;

    public CardPageLambda(CardPage page, int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the card date from viewModelDelegate, which holds CardPageArgs; any other
        // kind yields the page's NavController.
        switch (this.kind) {
            case 0:
                return ((CardPageArgs) this.page.viewModelDelegate.getValue()).getCardDate();
            default:
                return FragmentKt.findNavController(this.page);
        }
    }
}
