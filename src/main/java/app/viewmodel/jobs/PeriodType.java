/*
 * Enumerates two period kinds, weekly and monthly, in that order.
 */
package app.viewmodel.jobs;

public enum PeriodType {
    WEEKLY,
    MONTHLY
}
