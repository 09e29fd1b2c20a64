/*
 * Flow collector that casts each emitted value to List, writes it to the logs view model's records
 * state and then returns Unit without suspending.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.LogsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LogsListCollector implements FlowCollector {
    public final int kind;
    public final LogsViewModel viewModel;

    public LogsListCollector(LogsViewModel logsViewModel, int kind) {
        this.kind = kind;
        viewModel = logsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        List list = (List) obj;
        // Every kind writes the same target, so kind does not change the outcome; a non-List value
        // throws ClassCastException at the cast above.
        switch (kind) {
            case 0:
                viewModel.records.setValue(list);
                return Unit.INSTANCE;
            case 1:
                viewModel.records.setValue(list);
                return Unit.INSTANCE;
            default:
                viewModel.records.setValue(list);
                return Unit.INSTANCE;
        }
    }
}
