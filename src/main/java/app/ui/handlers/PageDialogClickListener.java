package app.ui.handlers;

import android.content.DialogInterface;

import app.dao.FindByNameJob;
import app.dao.HabitDao2;
import app.dao.RecordRepository;
import app.dao.SaveHabitContinuation;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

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
                androidx.activity.result.b_2 requestPermissionLauncher = (androidx.activity.result.b_2) target;
                Intrinsics.checkNotNullParameter(requestPermissionLauncher, "$requestPermissionLauncher");
                requestPermissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                return;
            }
            default: {
                HabitDetailPage habitDetailPage = (HabitDetailPage) target;
                Intrinsics.checkNotNullParameter(habitDetailPage, "this$0");
                HabitDetailViewModel viewModel = habitDetailPage.getViewModel();
                Habit habit = habitDetailPage.getHabit();
                Intrinsics.checkNotNullParameter(habit, "habitInfo");
                HabitDao2 habitRepo = viewModel.habitRepository;
                habitRepo.getClass();
                // Neither job is waited for here, so the navigation call at the end runs while
                // both may still be in progress.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveHabitContinuation(habitRepo, habit, null));
                // The id comes from the same habit handed to the save job, so both jobs act on one
                // habit.
                String habitId = habit.getId();
                RecordRepository recordRepository = viewModel.recordRepository;
                recordRepository.getClass();
                Intrinsics.checkNotNullParameter(habitId, "habitId");
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindByNameJob(recordRepository, habitId, null));
                habitDetailPage.getNavController().p();
                return;
            }
        }
    }
}
