package app.viewmodel.jobs;

import android.util.Log;

import com.prilevex.international.shineday.model.entity.Record;

import java.util.List;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class RecordLogger implements o7.f_2 {

    public static final RecordLogger INSTANCE = new RecordLogger();

    @Override
    public final Object a(Object obj, S6.d_2 continuation) {
        // An empty list logs nothing; a value that is not a List throws ClassCastException.
        for (Object record : (List) obj) {
            Log.d("HabitDetailViewModel", "record: " + (Record) record);
        }
        return O6.l_2.a;
    }
}
