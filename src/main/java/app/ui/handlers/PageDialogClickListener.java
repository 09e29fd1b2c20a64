package app.ui.handlers;

import android.content.DialogInterface;

import app.dao.FindByNameJob;
import app.dao.HabitDao2;
import app.dao.RecordRepository;
/* comes in with HabitDetailPage:
import app.dao.SaveHabitContinuation;
*/
import com.prilevex.international.shineday.model.entity.Habit;
/* comes in with HabitDetailPage:
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;
*/

/**
 * What target holds depends on kind: kind 0 expects the permission launcher, any other kind a
 * HabitDetailPage. A wrong pairing fails on the cast.
 */
public final class PageDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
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
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            /* comes in with HabitDetailPage:
            default: {
                HabitDetailPage habitDetailPage = (HabitDetailPage) target;
                b7.i_2.f(habitDetailPage, "this$0");
                HabitDetailViewModel viewModel = habitDetailPage.getViewModel();
                Habit habit = habitDetailPage.getHabit();
                b7.i_2.f(habit, "habitInfo");
                HabitDao2 habitRepo = viewModel.habitRepository;
                habitRepo.getClass();
                // Neither job is waited for here, so the navigation call at the end runs while
                // both may still be in progress.
                l7.y_2.s(l7.U_2.a, null, new SaveHabitContinuation(habitRepo, habit, null), 3);
                // The id comes from the same habit handed to the save job, so both jobs act on one
                // habit.
                String habitId = habit.getId();
                RecordRepository recordRepository = viewModel.recordRepository;
                recordRepository.getClass();
                b7.i_2.f(habitId, "habitId");
                l7.y_2.s(l7.U_2.a, null, new FindByNameJob(recordRepository, habitId, null), 3);
                habitDetailPage.getNavController().p();
                return;
            }
            */
        }
    }
}
