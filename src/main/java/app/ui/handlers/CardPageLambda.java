/*
 * Supplies one of two values for CardPage depending on kind. Kind 0 reads the card date from the
 * page's navigation arguments held in its delegate. Any other kind looks up the NavController of
 * the page's navigation host.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.CardPage;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        switch (this.kind) {
            case 0:
                return ((CardPageArgs) this.page.viewModelDelegate.getValue()).getCardDate();
            default:
                return NavHostFragment.findNavController(this.page);
        }
    }
}
