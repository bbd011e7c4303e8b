/*
 * Base for components that register with an owner and may be initialized only once;
 * ensureInitialized throws until initialize has succeeded.
 */
package app.transport;

import component.ComponentBase;

public abstract class Initializer extends ComponentBase {
    public boolean initialized;

    /**
     * Every construction raises the owner's count, so the owner tallies the initializers created
     * for it.
     */
    public Initializer(AppMeasurementReceiver appMeasurementReceiver) {
        super(appMeasurementReceiver);
        ((AppMeasurementReceiver) this.owner).count++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    /**
     * The state is set, and the owner's initializedCount raised, only when doInitialize returns
     * false. A true return leaves the component uninitialized, so a later call may try again. A
     * call after success throws.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!doInitialize()) {
            ((AppMeasurementReceiver) this.owner).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
