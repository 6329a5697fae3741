/*
 * Holds an Android context, preferring its application context, together with two ReporterOwner
 * instances and a ParamLogger, all fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 {
    public final Context appContext;
    public final ReporterOwner primaryStore;
    public final ReporterOwner secondaryStore;
    /**
     * The only non-final field; the constructor leaves it null, so any reader must handle the
     * unset case.
     */
    public ContextListener listener;
    public final ParamLogger config;

    public ContextHolder3(Context context, ReporterOwner primaryStore, ReporterOwner secondaryStore, ParamLogger config) {
        // Falls back to the given context when it has no application context.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.listener = null;
        this.config = config;
    }
}
