/*
 * Builds one of two Android services from the view model's Application: kind 0 gives
 * NotificationManagerCompat and any other kind gives WorkManager. Nothing is cached here, so each
 * invoke call fetches the object again.
 */
package app.viewmodel.jobs;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;

import android.app.Application;

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;

public final class HabitDetailDepsInit extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final HabitDetailViewModel viewModel;

    public HabitDetailDepsInit(HabitDetailViewModel habitDetailViewModel,
                               int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = habitDetailViewModel;
    }

    @Override
    public final Object invoke() {
        // kind is fixed in the constructor, so a given instance always returns the same type of
        // service.
        switch (this.kind) {
            case 0:
                Application application = this.viewModel.application;
                return NotificationManagerCompat.from(application);
            default:
                Application application2 = this.viewModel.application;
                return WorkManager.getInstance(application2);
        }
    }
}
