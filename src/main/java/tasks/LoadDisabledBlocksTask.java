/*
 * Turns loadDisabledBlocks into a launchable coroutine body; each invoke goes through create,
 * giving a new instance whose label is zero, then runs invokeSuspend once.
 */
package tasks;

import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Keeps ManageBlocksViewModel.disabledBlocks (More's second group) in step with the setting_* flags. */
public final class LoadDisabledBlocksTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the one suspension point: set to 1 before loadDisabledBlocks is called, so that a
     * resume does not call it a second time.
     */
    public int label;
    public final ManageBlocksViewModel viewModel;

    public LoadDisabledBlocksTask(ManageBlocksViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDisabledBlocksTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDisabledBlocksTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, result holds the outcome of loadDisabledBlocks; a failure is thrown again
        // here instead of being lost.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            if (ManageBlocksTasksKt.loadDisabledBlocks(this.viewModel, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
