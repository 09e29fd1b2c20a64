/*
 * Keeps one SessionEntry per integer key, creating it on first request and returning the stored
 * one afterwards.
 */
package app.telemetry;

import java.util.HashSet;

public final class SessionCache extends InitializableComponent {

    public String name;
    public HashSet items;
    public Long startTime;
    public Long endTime;
    public collection.ArrayMap cache;

    public SessionCache(MeasurementCore measurementCore) {
        super(measurementCore);
    }

    @Override
    public final void onInitialize() {
    }

    public final SessionEntry getOrCreateChild(Integer key) {
        // cache and name are set by neither the constructor nor onInitialize, so callers must
        // assign them first.
        if (this.cache.containsKey(key)) {
            return (SessionEntry) this.cache.getOrDefault(key, null);
        } else {
            SessionEntry entry = new SessionEntry(this, this.name);
            this.cache.put(key, entry);
            return entry;
        }
    }
}
