/*
 * Serves as two Kotlin callbacks on an AllCardsPage, chosen by the variant passed at construction.
 * Variant 0 takes a tapped Card and navigates, through the page's NavController, to the card
 * detail destination keyed by the card's date. Any other variant takes a list of cards, builds the
 * all-cards adapter for it and sets that adapter on the page's card list. It hands the adapter a
 * new variant-0 instance, so every row tap comes back to the card branch.
 */
package app.ui.handlers;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.DatabaseHolder;
import app.navigation.CardDetailArgs;
import app.ui.adapter.MultiTypeAdapter;
import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.ui.page.AllCardsPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AllCardsHandler extends Lambda implements Function1 {
    public final int variant;
    public final AllCardsPage page;

    public AllCardsHandler(AllCardsPage allCardsPage, int variant) {
        super(1);
        this.variant = variant;
        this.page = allCardsPage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Card card = (Card) obj;
                Intrinsics.checkNotNullParameter(card, "card");
                ((NavController) this.page.toolbarStyle.getValue()).navigate(new CardDetailArgs(card.getCardDate()));
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                AllCardsPage allCardsPage = this.page;
                DatabaseHolder holder = allCardsPage.getBinding();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                ((RecyclerView) holder.cardList).setAdapter(MultiTypeAdapter.allCards(list, new AllCardsHandler(allCardsPage, 0)));
                return Unit.INSTANCE;
        }
    }
}
