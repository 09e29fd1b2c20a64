/*
 * Handles a switch toggle in one of two ways, chosen by kind, and the meaning of owner and target
 * changes with it. For kind 0 it passes the reminder and the new checked state to the adapter's
 * action callback. Any other kind treats owner as the user and target as the backup page. A user
 * who is not advanced is sent to the membership screen. Otherwise the new state goes to the view
 * model in a coroutine, and a daily periodic backup request is enqueued or all backup work is
 * cancelled by tag. The caller must pass owner and target types that match kind, or the casts
 * below throw ClassCastException.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import com.prilevex.international.shineday.job.BackupWorker;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.HabitReminder;
import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.prilevex.international.shineday.viewmodel.DataBackupViewModel;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.viewmodel.jobs.DataBackupToggle;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // 0: habit reminder switch, otherwise: data backup switch
    public final int kind;
    /**
     * The adapter when kind is 0, the LocalUser for any other kind.
     */
    public final Object owner;
    /**
     * The reminder whose switch was toggled when kind is 0, the backup page for any other kind.
     */
    public final Object target;

    public CheckedChangeListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only case 0 returns early; every other kind falls through to the backup handling below.
        switch (kind) {
            case 0: {
                HabitWishTaskAdapter habitWishTaskAdapter = (HabitWishTaskAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitWishTaskAdapter, "this$0");
                HabitReminder habitReminder = (HabitReminder) target;
                // The new checked state is handed on together with the reminder, and the adapter's
                // two-argument callback decides what a toggle means.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitReminder, "$data");
                ((kotlin.jvm.functions.Function2) habitWishTaskAdapter.onItemAction).invoke(habitReminder, checked);
                return;
            }
        }
        // Reached for every kind other than 0.
        LocalUser localUser = (LocalUser) owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localUser, "$localUser");
        DataBackupPage dataBackupPage = (DataBackupPage) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataBackupPage, "this$0");
        // A user who is not advanced leaves through this branch before the view model or
        // WorkManager is touched, so nothing is saved or scheduled.
        if (!localUser.isAdvanceUser()) {
            ((androidx.navigation.NavController) dataBackupPage.toolbarConfig.getValue()).navigate(new androidx.navigation.ActionOnlyNavDirections(com.prilevex.international.shineday.R.id.membership));
            // Nothing below runs for this user.
            return;
        }
        DataBackupViewModel dataBackupViewModel = dataBackupPage.getViewModel();
        // The coroutine runs in the view model's scope and is not awaited, so the WorkManager
        // calls below go ahead before it finishes.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(dataBackupViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DataBackupToggle(dataBackupViewModel, checked, null));
        kotlin.Lazy backupLazy = dataBackupPage.backupLazy;
        if (checked) {
            // An empty set of content URI triggers, so only the network requirement below applies.
            Set set = kotlin.collections.CollectionsKt.toSet(new LinkedHashSet<>());
            // Requires a connected network only: the four boolean requirements are false and both
            // content-trigger delays are -1.
            androidx.work.Constraints constraints = new androidx.work.Constraints(androidx.work.NetworkType.CONNECTED, false, false, false, false, -1L, -1L, set);
            // Sets the repeat interval to one day.
            androidx.work.PeriodicWorkRequest.Builder builder = new androidx.work.PeriodicWorkRequest.Builder(BackupWorker.class, 1, TimeUnit.DAYS);
            // The same tag is used by the cancel in the else branch, which is how turning the
            // switch off finds these requests.
            builder.addTag("SCHEDULED_SHINEDAY_DATA_BACKUP_JOB");
            builder.setConstraints(constraints);
            // Each time the switch is turned on, a new request is enqueued under the tag, and the
            // cancel below removes all of them at once.
            androidx.work.PeriodicWorkRequest request = builder.build();
            ((androidx.work.WorkManager) backupLazy.getValue()).enqueue(request);
        } else {
            // The WorkManager is resolved through the page's lazy value on first use.
            androidx.work.WorkManager workManager = (androidx.work.WorkManager) backupLazy.getValue();
            // Cancels every work request that carries the backup tag, whichever enable created it.
            workManager.cancelAllWorkByTag("SCHEDULED_SHINEDAY_DATA_BACKUP_JOB");
        }
    }
}
