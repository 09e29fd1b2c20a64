/*
 * Builds a service for HabitEditViewModel from its Application: kind 0 returns
 * NotificationManagerCompat and any other kind returns WorkManager. Each invoke call gets the
 * object afresh and stores nothing.
 */
package app.viewmodel.jobs;

import android.app.Application;

import com.prilevex.international.shineday.viewmodel.HabitEditViewModel;

public final class HabitEditDepsInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HabitEditViewModel viewModel;

    public HabitEditDepsInit(HabitEditViewModel habitEditViewModel,
                             int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = habitEditViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Application application = this.viewModel.application;
                return androidx.core.app.NotificationManagerCompat.from(application);
            // Any kind besides 0, not only 1, falls through to WorkManager.
            default:
                Application application2 = this.viewModel.application;
                return androidx.work.WorkManager.getInstance(application2);
        }
    }
}
