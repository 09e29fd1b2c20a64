/*
 * Serves as the my cards page's one-argument callback, and kind chooses the behavior. Kind 0 opens
 * card details for a tapped item, kind 1 writes a formatted count into the title, and any other
 * kind writes the size of an emitted list into the content text. The page is held so each branch
 * can reach its binding, its strings and its lazily created NavController.
 */
package app.ui.handlers;

/* Shrunk library names; the code below uses the real classes instead:
import a7.ItemListener;
import b7.Intrinsics;
import b7.Lambda;
import O6.Unit;
import p0.EventChannel;
*/
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.CardDetailArgs;


import com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo;
import com.prilevex.international.shineday.ui.page.MyCardsPage;
import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDate;
import java.util.List;

public final class MyCardsPageLambda extends Lambda implements Function1 {
    public final int kind;
    public final MyCardsPage page;

    public MyCardsPageLambda(MyCardsPage myCardsPage, int kind) {
        super(1);
        this.kind = kind;
        this.page = myCardsPage;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MyCardsPageItemInfo myCardsPageItemInfo = (MyCardsPageItemInfo) obj;
                Intrinsics.checkNotNullParameter(myCardsPageItemInfo, "it");
                NavController navController = (NavController) this.page.navControllerLazy.getValue();
                LocalDate cardDate = myCardsPageItemInfo.getCard().getCardDate();
                // The detail screen is keyed only by the card's date, read from the item's card.
                navController.navigate(new CardDetailArgs(cardDate));
                return Unit.INSTANCE;
            }
            case 1: {
                ((MaterialTextView) this.page.getBinding().titleView).setText(this.page.getString(2131886673, (Integer) obj));
                return Unit.INSTANCE;
            }
            default: {
                // Only the list's size is shown; an empty list formats as 0.
                List list = (List) obj;
                ((MaterialTextView) this.page.getBinding().contentView).setText(this.page.getString(2131886529, list.size()));
                return Unit.INSTANCE;
            }
        }
    }
}
