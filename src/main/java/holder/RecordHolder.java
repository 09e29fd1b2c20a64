package holder;

import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.view.ViewContainer;
import com.prilevex.international.shineday.R;

import kotlinx.coroutines.Job;

/** Day cell (layout calendar_day) of the habit detail page's month calendar; job follows the day's record. */
public final class RecordHolder extends ViewContainer {
    public final TextView dayText;
    public final View todayMarker;
    public Job job;

    public RecordHolder(View view) {
        super(view);
        this.dayText = view.findViewById(R.id.day_text);
        this.todayMarker = view.findViewById(R.id.today_marker);
    }
}
