/*
 * Flow collector that routes emitted values into TodayViewModel by kind: 0 stores a Boolean in
 * soundEnabled, 1 posts an int to checkedCount, and any other kind posts an int to streakState.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.TodayViewModel;

public final class TodayStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final TodayViewModel viewModel;

    public TodayStateCollector(TodayViewModel todayViewModel,
                               int kind) {
        this.kind = kind;
        this.viewModel = todayViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // soundEnabled is a plain field, written directly on whichever thread collects.
                this.viewModel.soundEnabled = ((Boolean) obj).booleanValue();
                return kotlin.Unit.INSTANCE;
            case 1:
                // postValue, not setValue, so the value can come from a background thread; the
                // holder applies it later on the main thread.
                this.viewModel.checkedCount.postValue(Integer.valueOf(((Number) obj).intValue()));
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.streakState.postValue(Integer.valueOf(((Number) obj).intValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
