package app.dao;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** One setting of SettingsStore as a flow: SuspendFlowB maps the store's data to the setting that kind picks. */
public final class PreferenceItemFlow<T> implements repository.LayoutFlow<T> {
    public final Flow<T> flow;

    public PreferenceItemFlow(Flow<Preferences> source, SettingsStore store, int kind) {
        this.flow = new SuspendFlowB(source, store, kind);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
