/*
 * Abstract AnalyticsApi implementation with no members of its own, which AnalyticsServiceDelegate
 * extends.
 */
package app.analytics;

import app.telemetry.AnalyticsApi;

public abstract class AbstractAnalyticsService implements AnalyticsApi {}
