/*
 * Runs selectOption for one option and view model as a coroutine body; invoke builds a fresh copy
 * via create, carrying both, and invokeSuspend makes the single suspending call.
 */
package tasks;

import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel;
import com.prilevex.international.shineday.model.vo.SettingOption;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Saves a toggled option of ManageBlocksPage under its setting_* key. */
public final class SelectOptionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * selectOption reads this option's enable when the task runs, not when it is built, so
     * whatever the flag holds at that moment is what gets saved.
     */
    public final SettingOption option;
    public final ManageBlocksViewModel viewModel;

    public SelectOptionTask(SettingOption option, ManageBlocksViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.option = option;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectOptionTask(this.option, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectOptionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With label 0 the save starts; a resume arrives with label 1 and skips it, so the
        // preference is edited once per run.
        if (this.label == 0) {
            this.label = 1;
            if (ManageBlocksTasksKt.selectOption(this.option, this.viewModel, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
