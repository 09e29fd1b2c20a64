/*
 * Handles a tap on a sample in the pick-habit list, given the sample and its row position. It
 * toggles the sample's selected flag and keeps the page's selectedIndex counter, the selectedHabit
 * live value and the selectedHabits collection in step. The counter text is animated in the
 * direction of the change, and only the tapped row is redrawn.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prilevex.international.shineday.model.vo.Sample;
import com.prilevex.international.shineday.ui.page.PickHabitPage;
import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickHabitSelector extends Lambda implements Function2 {
    public final PickHabitPage page;

    public PickHabitSelector(PickHabitPage pickHabitPage) {
        super(2);
        this.page = pickHabitPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object position) {
        Sample sample = (Sample) obj;
        int intValue = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(sample, "sample");
        if (!sample.getSelected()) {
            // At most three habits can be selected
            if (this.page.selectedIndex >= 3) {
                return Unit.INSTANCE;
            }
            PickHabitPage pickHabitPage = this.page;
            int increased = pickHabitPage.selectedIndex + 1;
            pickHabitPage.selectedIndex = increased;
            pickHabitPage.selectedHabit.setValue(Integer.valueOf(increased));
            YoYo.with(Techniques.BounceInDown).duration(500L).playOn((MaterialTextView) this.page.getBinding().counterText);
            this.page.selectedHabits.add(sample);
        } else {
            PickHabitPage pickHabitPage2 = this.page;
            int decreased = pickHabitPage2.selectedIndex - 1;
            pickHabitPage2.selectedIndex = decreased;
            pickHabitPage2.selectedHabit.setValue(Integer.valueOf(decreased));
            YoYo.with(Techniques.BounceInUp).duration(500L).playOn((MaterialTextView) this.page.getBinding().counterText);
            this.page.selectedHabits.remove(sample);
        }
        // The flag is flipped only after the branch above, which chose add or remove from its old
        // value.
        sample.setSelected(!sample.getSelected());
        RecyclerView.Adapter adapter = ((RecyclerView) this.page.getBinding().recyclerView).getAdapter();
        if (adapter != null) {
            // With no adapter set yet, the data still changes but no row is redrawn.
            adapter.notifyItemChanged(intValue);
        }
        return Unit.INSTANCE;
    }
}
