/*
 * A Runnable that stores a session timeout duration in the measurement controller's settings store
 * and then writes it to the controller's debug log. It initializes each of the two through
 * MeasurementController's ensure methods before using it.
 */
package unnamed;

public final class DelayedTimeoutTask implements Runnable {

    public final ServiceOwner owner;

    public final long timeout;

    public DelayedTimeoutTask(ServiceOwner root, long id) {
        this.owner = root;
        this.timeout = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceOwnerBase root = this.owner;
        SettingsStore settingsStore = ((MeasurementController) root.service).settingsStore;
        MeasurementController.ensureInitialized(settingsStore);
        settingsStore.sessionTimeout.set(this.timeout);
        EventLogger logger = ((MeasurementController) root.service).logger;
        MeasurementController.ensureLoggerInitialized(logger);
        logger.debugLog.log(this.timeout, "Session timeout duration set");
    }
}
