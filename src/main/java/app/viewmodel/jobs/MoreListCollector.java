package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.MoreViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kind picks the target: 0 writes to menuState, 1 to sheetState, and any other value to
 * dialogState. The emitted value is cast to ArrayList.
 */
public final class MoreListCollector implements FlowCollector {
    public final int kind;
    public final MoreViewModel viewModel;

    public MoreListCollector(MoreViewModel moreViewModel, int kind) {
        this.kind = kind;
        viewModel = moreViewModel;
    }

    @Override
    public final Object emit(Object objs, Continuation continuation) {
        int kind = this.kind;
        ArrayList list = (ArrayList) objs;
        switch (kind) {
            case 0:
                viewModel.menuState.setValue(list);
                return Unit.INSTANCE;

            case 1:
                viewModel.sheetState.setValue(list);
                return Unit.INSTANCE;

            default:
                viewModel.dialogState.setValue(list);
                return Unit.INSTANCE;
        }
    }
}
