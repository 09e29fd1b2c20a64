package repository;

import app.dao.SettingsStore;
import app.dao.SuspendFlowT;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** One setting of SettingsStore as a flow: SuspendFlowT maps the store's data to the setting that kind picks. */
public final class PreferenceFlow<T> implements repository.DarkModeFlow<T> {
    public final Flow<T> flow;

    public PreferenceFlow(Flow<Preferences> source, SettingsStore store, int kind) {
        this.flow = new SuspendFlowT(source, store, kind);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
