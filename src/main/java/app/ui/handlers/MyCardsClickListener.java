/*
 * Handles clicks on the my-cards page, ignoring the clicked view. Kind 0 starts a MyCardsShuffler
 * job in the view model's coroutine scope. Any other kind navigates from the my-cards page to the
 * card setting page. The listener returns as soon as the job is launched or the navigation call is
 * made.
 */
package app.ui.handlers;

/* Shrunk library names; the code below uses the real classes instead:
import androidx.lifecycle.O_2;
*/
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;


import app.viewmodel.jobs.MyCardsShuffler;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.MyCardsPage;
import com.prilevex.international.shineday.viewmodel.MyCardsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyCardsClickListener implements View.OnClickListener {

    /**
     * 0 selects the shuffle branch; every other value navigates.
     */
    public final int kind;
    public final MyCardsPage page;

    public MyCardsClickListener(final MyCardsPage page, final int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var viewModel = (MyCardsViewModel) page.viewModelLazy.getValue();
                // Launched in the view model's scope, so the job outlives the page's view and is
                // cancelled with the view model. Each click launches a separate job, and earlier
                // ones are not cancelled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyCardsShuffler(viewModel, null));
                return;
            }
            default: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                // The NavController comes from the page's lazy property, which is read again on
                // every click.
                final var navController = (NavController) page.navControllerLazy.getValue();
                navController.navigate(R.id.action_myCardsPage_to_cardSettingPage);
            }
        }
    }
}
