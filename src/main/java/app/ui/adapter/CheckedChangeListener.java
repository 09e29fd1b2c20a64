package app.ui.adapter;

import android.widget.CompoundButton;

/* comes in with DataBackupPage:
import com.prilevex.international.shineday.job.BackupWorker;
*/
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.HabitReminder;
/* comes in with DataBackupPage:
import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.prilevex.international.shineday.viewmodel.DataBackupViewModel;
*/

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/* comes in with DataBackupPage:
import app.viewmodel.jobs.DataBackupToggle;
*/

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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitWishTaskAdapter, "this$0");
                HabitReminder habitReminder = (HabitReminder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitReminder, "$data");
                ((kotlin.jvm.functions.Function2) habitWishTaskAdapter.onItemAction).invoke(habitReminder, checked);
                return;
            }
        }
        /* comes in with DataBackupPage:
        LocalUser localUser = (LocalUser) owner;
        b7.i_2.f(localUser, "$localUser");
        DataBackupPage dataBackupPage = (DataBackupPage) target;
        b7.i_2.f(dataBackupPage, "this$0");
        // Non-advanced users return here before the view model or any backup job is touched.
        if (!localUser.isAdvanceUser()) {
            ((p0.G_2) dataBackupPage.toolbarConfig.getValue()).o(android.support.v4.media.session.a_2.H());
            return;
        }
        DataBackupViewModel dataBackupViewModel = dataBackupPage.getViewModel();
        // The toggle is recorded in the view model's scope, separately from the scheduling below.
        l7.y_2.s(androidx.lifecycle.O_2.i(dataBackupViewModel), null, new DataBackupToggle(dataBackupViewModel, checked, null), 3);
        O6.j_2 backupLazy = dataBackupPage.backupLazy;
        if (checked) {
            Set set = P6.k_2.T(new LinkedHashSet<>());
            N0.e constraints = new N0.e(2, false, false, false, false, -1L, -1L, set);
            // Request for BackupWorker built with a day time unit and tagged with a fixed name, so
            // the job can be found by that tag.
            N0.C_2 builder = new N0.z_2(BackupWorker.class, TimeUnit.DAYS);
            ((LinkedHashSet) builder.c).add("SCHEDULED_SHINEDAY_DATA_BACKUP_JOB");
            ((W0.m_2) builder.b).j = constraints;
            N0.A_2 request = (N0.A_2) builder.b();
            ((N0.B_2) backupLazy.getValue()).b(request);
        } else {
            // Unchecking hands a cancel task, built around the same manager, to that manager
            // instead of rescheduling.
            O0.q_2 workManager = (O0.q_2) backupLazy.getValue();
            X0.b_2 cancelTask = new X0.b_2(workManager);
            workManager.d.m(cancelTask);
        }
        */
    }
}
