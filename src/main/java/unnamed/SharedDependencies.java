/*
 * Holds the ads component, application context and I/O executor handed together to other code.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SharedDependencies {
    public final AdsComponent settings;
    public final Context appContext;
    public final Executor ioExecutor;

    /**
     * Executor2 is stored in an Executor field, so it must be an Executor subtype.
     */
    public SharedDependencies(final AdsComponent settings, final Context appContext, final Executor2 ioExecutor) {
        this.settings = settings;
        this.appContext = appContext;
        this.ioExecutor = ioExecutor;
    }
}
