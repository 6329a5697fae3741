/*
 * ServiceHandle that carries only the SettingsStore it was built with.
 */
package unnamed;

public final class ServiceHandleHolder implements ServiceHandle {
    public final SettingsStore handle;

    public ServiceHandleHolder(SettingsStore handle) {
        this.handle = handle;
    }
}
