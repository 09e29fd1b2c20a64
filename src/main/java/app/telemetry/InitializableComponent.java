/*
 * Counts components on the core: each constructor bumps registeredComponents, and initialize()
 * runs onInitialize once, then bumps initializedComponents.
 */
package app.telemetry;

public abstract class InitializableComponent extends CoreComponent {
    public abstract void onInitialize();

    public boolean initialized;

    public InitializableComponent(MeasurementCore measurementCore) {
        super(measurementCore);
        core.registeredComponents++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        core.initializedComponents++;
        // Set after onInitialize returns; if it throws, the flag stays false and initialize can be
        // retried.
        this.initialized = true;
    }
}
