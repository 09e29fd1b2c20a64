/*
 * Handles clicks on the card page's check-in button in one of two modes fixed at construction.
 * Mode 0 launches a ResetCardTask for the card in the view model's scope and then pops the back
 * stack. Any other mode first copies the page's edited text into the card's notes and then
 * launches a CheckInCardTask. Both tasks run in viewModelScope, so their lifetime follows the view
 * model rather than the view.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.view.View;

import app.viewmodel.jobs.CheckInCardTask;
import app.viewmodel.jobs.ResetCardTask;
import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.ui.page.CardPage;
import com.prilevex.international.shineday.viewmodel.CardViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CardPageClickListener implements View.OnClickListener {
    public final int kind;
    public final CardPage page;
    public final Card card;

    public CardPageClickListener(CardPage page, Card card, int kind) {
        this.kind = kind;
        this.page = page;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CardPage cardPage = this.page;
                // Kotlin's parameter check throws NullPointerException if the captured page or
                // card is null.
                Intrinsics.checkNotNullParameter(cardPage, "this$0");
                Card currentCard = this.card;
                Intrinsics.checkNotNullParameter(currentCard, "$card");
                CardViewModel cardViewModel = (CardViewModel) cardPage.viewModel.getValue();
                // Launched before navigating back. Because the coroutine belongs to the view
                // model's scope, popping the page does not cancel it here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(cardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetCardTask(currentCard, cardViewModel, null));
                ((NavController) cardPage.lazyValue.getValue()).popBackStack();
                return;
            }
            default: {
                CardPage cardPage = this.page;
                Intrinsics.checkNotNullParameter(cardPage, "this$0");
                Card currentCard = this.card;
                Intrinsics.checkNotNullParameter(currentCard, "$card");
                // Empty or null edited text leaves the existing notes untouched rather than
                // clearing them. The notes are set before the launch, so the task receives the
                // updated card.
                if (!TextUtils.isEmpty(cardPage.editableText)) {
                    currentCard.setNotes(String.valueOf(cardPage.editableText));
                }
                CardViewModel cardViewModel = (CardViewModel) cardPage.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(cardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckInCardTask(currentCard, cardViewModel, null));
                return;
            }
        }
    }
}
