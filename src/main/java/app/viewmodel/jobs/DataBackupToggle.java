/*
 * Runs the auto-backup flag write as a coroutine body. create copies the view model and the value
 * into a new instance for each continuation. call passes them to the suspend function
 * DataBackupToggleKt.DataBackupToggle and returns its result unchanged, whether that is a value or
 * the suspension marker.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.DataBackupViewModel;

import app.ui.handlers.SingleCallCoroutine;
import kotlin.coroutines.Continuation;

/** Coroutine launched by the backup switch: stores the auto-backup flag through DataBackupToggle (DataBackupToggleKt). */
public final class DataBackupToggle extends SingleCallCoroutine {
    public final DataBackupViewModel viewModel;
    public final boolean value;

    public DataBackupToggle(DataBackupViewModel viewModel, boolean value, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataBackupToggle(viewModel, value, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return DataBackupToggleKt.DataBackupToggle(viewModel, value, continuation);
    }
}
