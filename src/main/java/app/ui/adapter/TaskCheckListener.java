/*
 * Forwards a task checkbox change to the owner adapter's onItemClick, read as a three-argument
 * callback receiving the task, the new checked state and the row position.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import com.prilevex.international.shineday.model.entity.Task;

/**
 * 任务列表项复选框状态变化监听器，把任务、勾选状态与位置交给适配器的回调。
 */
public final class TaskCheckListener
        implements CompoundButton.OnCheckedChangeListener {

    public final HabitWishTaskAdapter owner;
    public final Task task;
    /**
     * Fixed when the listener is built, so it is the row position at that time, not after later
     * moves.
     */
    public final int position;

    public TaskCheckListener(HabitWishTaskAdapter owner, Task task, int position) {
        this.owner = owner;
        this.task = task;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton view,
                                        final boolean isChecked) {
        HabitWishTaskAdapter adapter = owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Task data = task;
        Intrinsics.checkNotNullParameter(data, "$data");
        ((Function3) adapter.onItemClick).invoke(data, isChecked, position);
    }
}
