/*
 * Groups a priority, a DaoFactory and a label; each field is final, so values are fixed at
 * construction.
 */
package app.messaging;

public final class ConfigRecord {
    public final int priority;
    public final DaoFactory config;
    public final String label;

    /**
     * Arguments are stored unchecked, so a null config or label is kept as given.
     */
    public ConfigRecord(int priority, DaoFactory config, String label) {
        this.priority = priority;
        this.config = config;
        this.label = label;
    }
}
