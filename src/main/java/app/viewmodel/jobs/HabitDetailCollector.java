/*
 * Flow collector that puts each emitted value into a HabitDetailViewModel state chosen by kind: 0
 * takes a Reminder, 1 a HabitDetailCheckData, and any other kind a HabitTinyStatInfo. Each branch
 * casts obj, so the flow collected must emit the type for that kind or a ClassCastException is
 * thrown.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.vo.HabitDetailCheckData;
import com.prilevex.international.shineday.model.vo.HabitTinyStatInfo;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;

public final class HabitDetailCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final HabitDetailViewModel viewModel;

    public HabitDetailCollector(HabitDetailViewModel habitDetailViewModel,
                                int kind) {
        this.kind = kind;
        this.viewModel = habitDetailViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                Reminder reminder = (Reminder) obj;
                this.viewModel.getReminderState().setValue(reminder);
                // The reminder is also kept in a plain field, so it can be read without going
                // through the state holder.
                this.viewModel.reminder = reminder;
                return kotlin.Unit.INSTANCE;
            case 1:
                HabitDetailCheckData habitDetailCheckData = (HabitDetailCheckData) obj;
                this.viewModel.getCheckDataState().setValue(habitDetailCheckData);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default:
                this.viewModel.getTinyStatState().setValue((HabitTinyStatInfo) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
