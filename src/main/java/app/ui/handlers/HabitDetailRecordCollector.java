package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import app.ui.adapter.ClickHandler;

import com.kizitonwose.calendar.core.CalendarDay;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;

import holder.RecordHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Shows a calendar day's record (done days filled in the habit color, failed ones gray) and routes a tap on the day to ClickHandler kind 6. */
public final class HabitDetailRecordCollector implements FlowCollector {
    public final HabitDetailPage page;
    public final CalendarDay day;
    public final GradientDrawable drawable;
    public final int habitColor;
    public final RecordHolder holder;

    public HabitDetailRecordCollector(HabitDetailPage page, CalendarDay day, GradientDrawable drawable, int habitColor, RecordHolder holder) {
        this.page = page;
        this.day = day;
        this.drawable = drawable;
        this.habitColor = habitColor;
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The day's record (query kind 9: one row or none). Done days take the habit color, failed days light gray,
        // other and missing days stay clear, as the first commit's HabitRecordBinder draws them.
        Record record = (Record) value;
        int state = record == null ? -1 : record.getCheckedState();
        drawable.setColor(state == Record.DONE ? habitColor : state == Record.FAILED ? Color.LTGRAY : Color.TRANSPARENT);
        holder.getView().setOnClickListener(new ClickHandler(page, record, day, 6));
        return Unit.INSTANCE;
    }
}
