/*
 * Toggles habit settings from two screens: kind 0 flips one weekday's check flag on the Habit held
 * by a MultiTypeAdapter2 and redraws that row, while any other kind flips the dialog habit's
 * remark switch, saves it, shows a short toast and retints the remark icon. The dayIndex field
 * carries a weekday for kind 0 but a tint color for the remark toggle.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;
import com.prilevex.international.shineday.viewmodel.LanvoNixModel;

/**
 * 习惯设置相关的点击监听器：kind 0 切换习惯在某个星期几的打卡，kind 1 切换备注开关。
 */
public final class HabitCheckListener
        implements View.OnClickListener {

    public final int kind;   // 0 = dayToggle, other = remarkToggle
    /**
     * For kind 0 a weekday from 0 (Monday) to 6 (Sunday); from the dialog constructor it holds the
     * color applied when remarks become enabled.
     */
    public final int dayIndex;
    public final Object owner;

    /**
     * kind=0 星期切换点击：构造器接受 (index, MultiTypeAdapter owner)
     */
    public HabitCheckListener(int dayIndex, MultiTypeAdapter2 adapter) {
        this.kind = 0;
        this.dayIndex = dayIndex;
        this.owner = adapter;
    }

    /**
     * kind=1 备注开关点击：构造器接受 (HabitRecordDialog owner, 启用备注时的背景色)
     */
    public HabitCheckListener(HabitRecordDialog dialog, int index) {
        this.kind = 1;
        this.dayIndex = index;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                int index = dayIndex;
                Habit habit = (Habit) adapter.data;
                // An index outside 0 to 6 changes no flag, yet that row is still notified below.
                switch (index) {
                    case 0: {
                        habit.setCheckOnMon(!habit.getCheckOnMon());
                        break;
                    }
                    case 1: {
                        habit.setCheckOnTue(!habit.getCheckOnTue());
                        break;
                    }
                    case 2: {
                        habit.setCheckOnWed(!habit.getCheckOnWed());
                        break;
                    }
                    case 3: {
                        habit.setCheckOnThur(!habit.getCheckOnThur());
                        break;
                    }
                    case 4: {
                        habit.setCheckOnFri(!habit.getCheckOnFri());
                        break;
                    }
                    case 5: {
                        habit.setCheckOnSat(!habit.getCheckOnSat());
                        break;
                    }
                    case 6: {
                        habit.setCheckOnSun(!habit.getCheckOnSun());
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Assumes row positions match weekday indices, so toggling index 3 (Thursday)
                // redraws row 3.
                adapter.notifyItemChanged(index);
                return;
            }
            default: {
                HabitRecordDialog dialog = (HabitRecordDialog) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                Habit habit = dialog.getHabitInfo();
                // The flag is flipped first, so every later getEnableRemark read sees the new
                // value and the saved habit, toast text and tint agree.
                habit.setEnableRemark(!dialog.getHabitInfo().getEnableRemark());
                LanvoNixModel recordViewModel = dialog.getRecordViewModel();
                Habit habitInfo = dialog.getHabitInfo();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(habitInfo, "habitInfo");
                recordViewModel.habitRepository.save(habitInfo);
                int hintResId = dialog.getHabitInfo().getEnableRemark()
                        ? 2131886249
                        : 2131886250;
                // Cancelling the previous toast keeps rapid taps from queueing messages; the new
                // one is stored so the next tap can cancel it.
                Toast oldToast = dialog.toast;
                if (oldToast != null) oldToast.cancel();
                Toast toast = Toast.makeText(dialog.requireContext(),
                        hintResId, Toast.LENGTH_SHORT);
                dialog.toast = toast;
                if (toast != null) toast.show();

                Drawable background = dialog.getBinding()
                        .remarkIcon
                        .getBackground();
                // Enabled remarks tint the icon with the color given to the constructor; disabled
                // ones use the dialog's default color.
                int color = dialog.getHabitInfo().getEnableRemark()
                        ? dayIndex
                        : dialog.getDefaultColor();
                background.setTint(color);
                return;
            }
        }
    }
}
