/*
 * Stateless flow collector, shared through INSTANCE, that logs each Record of an emitted list at
 * debug level under the HabitDetailViewModel tag and changes no state.
 */
package app.viewmodel.jobs;

import android.util.Log;

import com.prilevex.international.shineday.model.entity.Record;

import java.util.List;

public final class RecordLogger implements kotlinx.coroutines.flow.FlowCollector {

    public static final RecordLogger INSTANCE = new RecordLogger();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // An empty list logs nothing.
        for (Object record : (List) obj) {
            Log.d("HabitDetailViewModel", "record: " + (Record) record);
        }
        return kotlin.Unit.INSTANCE;
    }
}
