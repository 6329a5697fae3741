/*
 * Tracks subclass lifecycle in the shared config: construction increments createdCount, and
 * initialize runs onInitialize once and then increments initializedCount. A second initialize
 * fails, and so does a checkInitialized call made before initialize.
 */
package unnamed;

public abstract class InitializableComponent extends ConfigHolder {
    public boolean initialized;

    public InitializableComponent(ClientService clientService) {
        super(clientService);
        config.createdCount++;
    }

    public final void checkInitialized() {
        if (initialized) {
            return;
        }
        CoroutineErrors.fail("Not initialized");
    }

    public final void initialize() {
        if (initialized) {
            CoroutineErrors.fail("Can't initialize twice");
            return;
        }
        // The flag is set only after onInitialize returns, so checkInitialized fails inside it,
        // and if onInitialize throws, neither the counter nor the flag changes.
        onInitialize();
        config.initializedCount++;
        initialized = true;
    }

    public abstract void onInitialize();
}
