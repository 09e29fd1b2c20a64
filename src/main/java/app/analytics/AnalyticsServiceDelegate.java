/*
 * Implements AnalyticsApi by forwarding each overridden call, with its arguments unchanged, to a
 * wrapped AnalyticsApi and handing back that object's result as is. The wrapped object is fixed at
 * construction, and there is no state, caching or ordering here beyond what it has. Both the class
 * and every override are final, so this forwarding cannot be changed by subclassing.
 */
package app.analytics;

import app.telemetry.AnalyticsApi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsServiceDelegate extends AbstractAnalyticsService {

    /**
     * Set once by the constructor and never null-checked, so a null here makes every forwarded
     * call throw NullPointerException.
     */
    public final AnalyticsApi delegate;

    public AnalyticsServiceDelegate(AnalyticsApi delegate) {
        this.delegate = delegate;
    }

    // Delegated methods

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        delegate.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final void clearConditionalUserProperty(String propertyName, String eventName, Bundle bundle) {
        delegate.clearConditionalUserProperty(propertyName, eventName, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String namePrefix) {
        // Returns the delegate's raw List directly; no copy or wrapping happens at this level, so
        // callers see whatever object the delegate returns.
        return delegate.getConditionalUserProperties(origin, namePrefix);
    }

    @Override
    public final Map getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        // The includeInternal flag is passed through untouched; any filtering it causes happens
        // only in the delegate.
        return delegate.getUserProperties(origin, namePrefix, includeInternal);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        delegate.endAdUnitExposure(adUnitId);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        delegate.logEvent(origin, name, bundle);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return delegate.getMaxUserProperties(origin);
    }

    @Override
    public final long generateEventId() {
        // Each call reaches the delegate, since no id is cached or generated here, so any
        // uniqueness depends on the delegate alone.
        return delegate.generateEventId();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }
}
