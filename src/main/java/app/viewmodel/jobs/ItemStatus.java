/*
 * Two states an item can be in: pending, then finished.
 */
package app.viewmodel.jobs;

public enum ItemStatus {
    PENDING,
    FINISHED
}
