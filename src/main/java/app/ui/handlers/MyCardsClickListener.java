package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.O_2;

import app.viewmodel.jobs.MyCardsShuffler;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.MyCardsPage;
import com.prilevex.international.shineday.viewmodel.MyCardsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyCardsClickListener implements View.OnClickListener {

    public final int kind;
    public final MyCardsPage page;

    public MyCardsClickListener(final MyCardsPage page, final int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(final View v) {
        // kind 0 shuffles the cards through MyCardsShuffler in the view model's scope. Any other
        // value navigates to the card setting page.
        switch (kind) {
            case 0: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var viewModel = (MyCardsViewModel) page.viewModelLazy.getValue();
                // The shuffle runs asynchronously, so the click returns before the cards change.
                l7.y_2.s(O_2.i(viewModel), null, new MyCardsShuffler(viewModel, null), 3);
                return;
            }
            default: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var navController = (p0.G_2) page.navControllerLazy.getValue();
                E.a_2.w(navController, R.id.action_myCardsPage_to_cardSettingPage, null);
            }
        }
    }
}
