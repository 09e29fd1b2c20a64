/*
 * Wraps loadBlockOrder as a coroutine body for a launch: invoke makes a fresh copy through create,
 * so label starts at zero on each run, and invokeSuspend drives the single call.
 */
package tasks;

import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Keeps ManageBlocksViewModel.blockOrder (More's third group) in step with the setting_* flags. */
public final class LoadBlockOrderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the call and 1 once it has started; resuming with label 1 skips straight to
     * returning Unit.
     */
    public int label;
    public final ManageBlocksViewModel viewModel;

    public LoadBlockOrderTask(ManageBlocksViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBlockOrderTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBlockOrderTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure that the suspended call ended with arrives in result and is rethrown here on
        // resume.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            if (ManageBlocksTasksKt.loadBlockOrder(this.viewModel, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
