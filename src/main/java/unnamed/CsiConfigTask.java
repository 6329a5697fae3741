/*
 * Background task that, when flushed, builds a CSI configuration from the shared NetworkState's
 * context and version and applies it to the named reporter.
 */
package unnamed;

import java.util.Objects;

public final class CsiConfigTask extends BackgroundTask {
    public final NetworkState config;

    public CsiConfigTask(NetworkState networkState) {
        super(1);
        this.config = (NetworkState) Objects.requireNonNull(networkState);
    }

    @Override
    public final void flush() {
        NetworkState networkState = this.config;
        CsiConfiguration csiConfig = new CsiConfiguration(networkState.context, networkState.versionInfo.afmaVersion);
        // Configuration happens under the NetworkState's lock, and a rejected configuration is
        // only logged, so flush does not throw for it.
        synchronized (networkState.lock) {
            try {
                CsiReporter reporter = AdGlobals.INSTANCE.csiReporter;
                CsiReporter.configure(networkState.reporterName, csiConfig);
            } catch (IllegalArgumentException e) {
                AdLogger.error("Cannot config CSI reporter.", e);
            }
        }
    }
}
