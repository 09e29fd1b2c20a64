/*
 * Collects values from a flow into the views of a HabitDetailPage; the variant set at construction
 * decides which kind of value it expects. Variant 0 takes a title string, and variant 1 a
 * HabitTinyStatInfo whose four counts fill the check, fail, total and shine texts. Any other
 * variant takes a HabitDetailCheckData for persist days, check value and shine value. Each emit
 * writes the views directly and returns Unit without suspending.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.vo.HabitDetailCheckData;
import com.prilevex.international.shineday.model.vo.HabitTinyStatInfo;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Arrays;
import java.util.Locale;

public final class HabitDetailUpdater implements FlowCollector {
    public final int variant;
    public final HabitDetailPage page;

    public HabitDetailUpdater(HabitDetailPage habitDetailPage, int variant) {
        this.variant = variant;
        this.page = habitDetailPage;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Each branch casts its value, so attaching an instance to a flow of another type throws
        // ClassCastException at the first emit.
        switch (this.variant) {
            case 0:
                this.page.getBinding().titleText.setText((String) obj);
                return Unit.INSTANCE;
            case 1:
                HabitTinyStatInfo habitTinyStatInfo = (HabitTinyStatInfo) obj;
                this.page.getBinding().checkCountText.setText(String.valueOf(habitTinyStatInfo.getCheck()));
                this.page.getBinding().failCountText.setText(this.page.getString(R.string.title_days_fail, Integer.valueOf(habitTinyStatInfo.getFail())));
                this.page.getBinding().totalCountText.setText(String.valueOf(habitTinyStatInfo.getCount()));
                this.page.getBinding().shineCountText.setText(String.valueOf(habitTinyStatInfo.getShine()));
                return Unit.INSTANCE;
            default:
                this.page.getBinding().persistDaysText.setText(String.valueOf(((HabitDetailCheckData) obj).getPersistDays()));
                // Joins the check value and the habit's counter name with the default locale, e.g.
                // 12 and a counter named cups gives "12 cups".
                this.page.getBinding().checkValueText.setText(String.format(Locale.getDefault(), "%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(((HabitDetailCheckData) obj).getCheckValue()), this.page.getHabit().getCounterName()}, 2)));
                this.page.getBinding().shineValueText.setText(String.valueOf(((HabitDetailCheckData) obj).getShineValue()));
                return Unit.INSTANCE;
        }
    }
}
