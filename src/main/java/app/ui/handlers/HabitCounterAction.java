/*
 * Zero-argument callback that holds a HabitDetailPage, a date and an id, and on each call passes
 * all three to HabitDetailPage.toggleImportant, then returns Unit; it can be invoked any number of
 * times with the same captured values.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HabitCounterAction extends Lambda implements Function0 {
    public final int date;
    public final int id;
    public final HabitDetailPage page;

    public HabitCounterAction(HabitDetailPage habitDetailPage, int date, int id) {
        super(0);
        this.page = habitDetailPage;
        this.date = date;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HabitDetailPage.toggleImportant(this.page, this.date, this.id);
        return Unit.INSTANCE;
    }
}
