/*
 * Flow collector that casts each emitted value to ArrayList and passes it to g on one of three
 * holders in the manage-blocks view model, chosen by kind. It returns Unit without suspending.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ManageBlocksCollector implements FlowCollector {
    public final int kind;
    public final ManageBlocksViewModel viewModel;

    public ManageBlocksCollector(ManageBlocksViewModel manageBlocksViewModel, int kind) {
        this.kind = kind;
        viewModel = manageBlocksViewModel;
    }

    @Override
    public final Object emit(Object objs, Continuation continuation) {
        int kind = this.kind;
        ArrayList list = (ArrayList) objs;
        // Kind 0 targets blockOrder and kind 1 targets blockItems. Any other value, including
        // negatives, targets blockList.
        switch (kind) {
            case 0:
                viewModel.blockOrder.g(list);
                return Unit.INSTANCE;
            case 1:
                viewModel.blockItems.g(list);
                return Unit.INSTANCE;
            default:
                viewModel.blockList.g(list);
                return Unit.INSTANCE;
        }
    }
}
