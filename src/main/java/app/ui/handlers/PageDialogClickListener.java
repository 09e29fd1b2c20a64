/*
 * Handles a dialog button click in one of two ways, with kind deciding what target holds. Kind 0
 * treats target as a permission launcher and requests the notification permission. Any other kind
 * treats target as a HabitDetailPage: it starts deleting the shown habit, starts a FindByNameJob
 * for that habit's id, and then pops the back stack.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.dao.FindByNameJob;
import app.dao.HabitDao2;
import app.dao.RecordRepository;
import app.dao.DeleteHabitContinuationKt;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.dao.SaveHabitContinuation;
*/

public final class PageDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Either an ActivityResultLauncher or a HabitDetailPage, depending on kind. A mismatched pair
     * throws ClassCastException on click.
     */
    public final Object target;

    public PageDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                androidx.activity.result.ActivityResultLauncher requestPermissionLauncher = (androidx.activity.result.ActivityResultLauncher) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestPermissionLauncher, "$requestPermissionLauncher");
                // The permission result goes to the callback the launcher was registered with, not
                // to this listener.
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            default: {
                HabitDetailPage habitDetailPage = (HabitDetailPage) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitDetailPage, "this$0");
                HabitDetailViewModel viewModel = habitDetailPage.getViewModel();
                Habit habit = habitDetailPage.getHabit();
                // Throws NullPointerException if the page has no habit, before any job is
                // launched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habit, "habitInfo");
                HabitDao2 habitRepo = viewModel.habitRepository;
                habitRepo.getClass();
                // GlobalScope ties the job to no lifecycle, so the deletion keeps running after
                // the page is popped below.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DeleteHabitContinuationKt.deleteHabit(habitRepo, habit, c));
                // Read on the calling thread before the second launch, so that lambda captures a
                // fixed id.
                String habitId = habit.getId();
                RecordRepository recordRepository = viewModel.recordRepository;
                recordRepository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitId, "habitId");
                // Runs as a separate coroutine with no ordering relative to the deletion above.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FindByNameJob(recordRepository, habitId).execute(c));
                // Navigates back without waiting for either job to finish.
                habitDetailPage.getNavController().popBackStack();
                return;
            }
        }
    }
}
