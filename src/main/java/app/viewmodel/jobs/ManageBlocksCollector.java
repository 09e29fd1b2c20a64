package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kind picks the target: 0 goes to enabledBlocks, 1 to blockOrder, and any other value to disabledBlocks.
 * The emitted value must be an ArrayList, not just any List.
 */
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
        switch (kind) {
            case 0:
                viewModel.enabledBlocks.setValue(list);
                return Unit.INSTANCE;
            case 1:
                viewModel.blockOrder.setValue(list);
                return Unit.INSTANCE;
            default:
                viewModel.disabledBlocks.setValue(list);
                return Unit.INSTANCE;
        }
    }
}
