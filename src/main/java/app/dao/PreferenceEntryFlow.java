package app.dao;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** One setting of SettingsStore as a flow: SuspendFlowX maps the store's data to the setting that kind picks. */
public final class PreferenceEntryFlow<T> implements repository.PreferenceEntry<T> {
    public final Flow<T> flow;

    public PreferenceEntryFlow(Flow<Preferences> source, SettingsStore store, int kind) {
        this.flow = new SuspendFlowX(source, store, kind);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
