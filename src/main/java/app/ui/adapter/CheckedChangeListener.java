package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import com.prilevex.international.shineday.job.BackupWorker;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.HabitReminder;
import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.prilevex.international.shineday.viewmodel.DataBackupViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.viewmodel.jobs.DataBackupToggle;

/**
 * One listener for two switches. The types of owner and target depend on kind, so constructor
 * arguments must match the kind or the casts throw.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // 0: habit reminder switch, otherwise: data backup switch
    public final int kind;
    public final Object owner;
    public final Object target;

    public CheckedChangeListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (kind) {
            case 0: {
                HabitWishTaskAdapter habitWishTaskAdapter = (HabitWishTaskAdapter) owner;
                Intrinsics.checkNotNullParameter(habitWishTaskAdapter, "this$0");
                HabitReminder habitReminder = (HabitReminder) target;
                Intrinsics.checkNotNullParameter(habitReminder, "$data");
                ((kotlin.jvm.functions.Function2) habitWishTaskAdapter.onItemAction).invoke(habitReminder, checked);
                return;
            }
        }
        LocalUser localUser = (LocalUser) owner;
        Intrinsics.checkNotNullParameter(localUser, "$localUser");
        DataBackupPage dataBackupPage = (DataBackupPage) target;
        Intrinsics.checkNotNullParameter(dataBackupPage, "this$0");
        // Non-advanced users return here before the view model or any backup job is touched.
        if (!localUser.isAdvanceUser()) {
            ((androidx.navigation.NavController) dataBackupPage.toolbarConfig.getValue()).navigate(android.support.v4.media.session.a_2.H());
            return;
        }
        DataBackupViewModel dataBackupViewModel = dataBackupPage.getViewModel();
        // The toggle is recorded in the view model's scope, separately from the scheduling below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(dataBackupViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataBackupToggle(dataBackupViewModel, checked, null));
        kotlin.Lazy backupLazy = dataBackupPage.backupLazy;
        if (checked) {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            // Request for BackupWorker built with a day time unit and tagged with a fixed name, so
            // the job can be found by that tag.
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(BackupWorker.class);
            builder.addTag("SCHEDULED_SHINEDAY_DATA_BACKUP_JOB");
            builder.setConstraints(constraints);
            OneTimeWorkRequest request = builder.build();
            ((WorkManager) backupLazy.getValue()).enqueue(request);
        } else {
            // Unchecking hands a cancel task, built around the same manager, to that manager
            // instead of rescheduling.
            WorkManager workManager = (WorkManager) backupLazy.getValue();
            workManager.cancelAllWorkByTag("SCHEDULED_SHINEDAY_DATA_BACKUP_JOB");
        }
    }
}
