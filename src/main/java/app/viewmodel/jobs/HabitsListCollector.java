package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.viewmodel.HabitsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 puts the current period in front of the emitted list; any other kind passes the list
 * through as is.
 */
public final class HabitsListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final HabitsViewModel viewModel;

    public HabitsListCollector(HabitsViewModel habitsViewModel,
                               int kind) {
        this.kind = kind;
        this.viewModel = habitsViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        List list = (List) obj;
        switch (this.kind) {
            case 0:
                // The period is read on each emission and always comes first: input [h1, h2] gives
                // [period, h1, h2].
                Period[] periods = {this.viewModel.period};
                ArrayList arrayList = new ArrayList(new kotlin.collections.ArrayAsCollection(periods, true));
                // Items are added to the new list, so the emitted list itself is left unchanged.
                arrayList.addAll(list);
                this.viewModel.selectedHabits.setValue(arrayList);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.expandedHabits.setValue(list);
                return kotlin.Unit.INSTANCE;
        }
    }
}
