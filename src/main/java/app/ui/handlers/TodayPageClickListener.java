/*
 * Click handler for the TodayPage buttons, with kind choosing the action. Kinds 0 to 2 move the
 * view model's current date back one day, forward one day or to today, then reload habits, records
 * and summary and publish the new date. Kind 3 navigates with ReceiveCardArgs for the current
 * date, and kinds 4 and 5 navigate to fixed destination ids. Any other kind launches a
 * TodayToggleContinuation in the view model's scope.
 */
package app.ui.handlers;

import android.view.View;

import androidx.navigation.NavController;

import app.viewmodel.jobs.TodayToggleContinuation;
import com.prilevex.international.shineday.ui.page.TodayPage;
import com.prilevex.international.shineday.viewmodel.TodayViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TodayPageClickListener implements View.OnClickListener {

   public final TodayPage page;

   // Selects which button of the page this listener handles
   public final int kind;

   public TodayPageClickListener(TodayPage page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public void onClick(View view) {
      switch (kind){
         case 0: {
            final TodayPage todayPage = this.page;
            Intrinsics.checkNotNullParameter(todayPage, "this$0");
            final TodayViewModel viewModel = todayPage.getViewModel();
            // LocalDate is immutable, so the shifted date must be assigned back. minusDays crosses
            // month and year boundaries on its own.
            viewModel.currentDate = viewModel.currentDate.minusDays(1L);
            viewModel.loadHabits();
            viewModel.loadRecords();
            viewModel.loadSummary();
            // selectedDate receives the same LocalDate that was just stored in currentDate.
            viewModel.selectedDate.setValue(viewModel.currentDate);
            return;
         }
         case 1: {
            final TodayPage todayPage = this.page;
            Intrinsics.checkNotNullParameter(todayPage, "this$0");
            final TodayViewModel viewModel = todayPage.getViewModel();
            // Mirrors the previous branch with plusDays, moving one day forward.
            viewModel.currentDate = viewModel.currentDate.plusDays(1L);
            viewModel.loadHabits();
            viewModel.loadRecords();
            viewModel.loadSummary();
            viewModel.selectedDate.setValue(viewModel.currentDate);
            return;
         }
         case 2: {
            final TodayPage todayPage = this.page;
            Intrinsics.checkNotNullParameter(todayPage, "this$0");
            final TodayViewModel viewModel = todayPage.getViewModel();
            // LocalDate.now() reads the system clock in the default time zone.
            viewModel.currentDate = LocalDate.now();
            viewModel.loadHabits();
            viewModel.loadRecords();
            viewModel.loadSummary();
            viewModel.selectedDate.setValue(viewModel.currentDate);
            return;
         }
         case 3: {
            final TodayPage todayPage = this.page;
            Intrinsics.checkNotNullParameter(todayPage, "this$0");
            NavController navController = (NavController) todayPage.navController.getValue();
            LocalDate currentDate = todayPage.getViewModel().currentDate;
            // Throws, naming _currentDate, if the date is null, before any navigation is
            // attempted.
            Intrinsics.checkNotNullExpressionValue(currentDate, "_currentDate");
            navController.navigate(new ReceiveCardArgs(currentDate));
            return;
         }
         case 4: {
            // Navigates to a fixed destination id with no arguments, so nothing from the view
            // model is passed along.
            final TodayPage todayPage = this.page;
            Intrinsics.checkNotNullParameter(todayPage, "this$0");
            ((NavController) todayPage.navController.getValue()).navigate(2131231763, null);
            return;
         }
         case 5: {
            final TodayPage todayPage = this.page;
            Intrinsics.checkNotNullParameter(todayPage, "this$0");
            ((NavController) todayPage.navController.getValue()).navigate(2131231666, null);
            return;
         }
         default: {
            final TodayPage todayPage = this.page;
            Intrinsics.checkNotNullParameter(todayPage, "this$0");
            final TodayViewModel viewModel = todayPage.getViewModel();
            // The toggle runs as a coroutine in the view model's scope, so it is cancelled when
            // the view model is cleared, and the click returns at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TodayToggleContinuation(viewModel, null));
            return;
         }
      }
   }
}
