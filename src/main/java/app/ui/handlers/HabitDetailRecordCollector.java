package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import app.ui.adapter.ClickHandler;

import com.kizitonwose.calendar.core.CalendarDay;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;

import holder.RecordHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Shows a calendar day's record (done days filled in the habit color) and routes a tap on the day to ClickHandler kind 6. */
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
        List records = (List) value;
        Record record = records.isEmpty() ? null : (Record) records.get(0);
        drawable.setColor(record != null && record.getCheckedState() == Record.DONE ? habitColor : Color.TRANSPARENT);
        holder.getView().setOnClickListener(new ClickHandler(page, record, day, 6));
        return Unit.INSTANCE;
    }
}
