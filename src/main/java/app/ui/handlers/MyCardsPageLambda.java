package app.ui.handlers;

import app.navigation.CardDetailArgs;

import a7.ItemListener;
import b7.Intrinsics;
import b7.Lambda;
import O6.Unit;
import p0.EventChannel;

import com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo;
import com.prilevex.international.shineday.ui.page.MyCardsPage;
import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDate;
import java.util.List;

/**
 * Callback for MyCardsPage. Kind 0 opens a card, kind 1 sets the title, and any other value sets
 * the content text.
 */
public final class MyCardsPageLambda extends Lambda implements ItemListener {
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
                EventChannel navController = (EventChannel) this.page.navControllerLazy.getValue();
                // Only the card's date is passed on to the detail navigation.
                LocalDate cardDate = myCardsPageItemInfo.getCard().getCardDate();
                navController.send(new CardDetailArgs(cardDate));
                return Unit.INSTANCE;
            }
            // The emitted value must be an Integer; it is formatted into the title string.
            case 1: {
                ((MaterialTextView) this.page.getBinding().titleView).setText(this.page.getString(2131886673, (Integer) obj));
                return Unit.INSTANCE;
            }
            default: {
                // Only the list size goes into the content text; the elements are never read.
                List list = (List) obj;
                ((MaterialTextView) this.page.getBinding().contentView).setText(this.page.getString(2131886529, list.size()));
                return Unit.INSTANCE;
            }
        }
    }
}
