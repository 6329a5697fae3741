/*
 * Builds a cache store at construction, naming it through the shared service container's
 * dispatcher from the context and subdirectory. On flush, a present listener makes it run a retry
 * policy built from the listener's config and that store, executed with the ad unit id. With no
 * listener, it writes a null entry for the id straight into the store.
 */
package unnamed;

import android.content.Context;

public final class AdLoadTask extends MemoryAccessor2 {
    public final String adUnitId;
    public final CacheStore cacheStore;
    public final LoadListener listener;

    public AdLoadTask(Context context, String subDir, String adUnitId, LoadListener loadListener) {
        super(1);
        ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
        String storageName = serviceContainer.dispatcher.resolveName(context, subDir);
        this.cacheStore = new CacheStore(context, storageName);
        this.adUnitId = adUnitId;
        this.listener = loadListener;
    }

    @Override
    public final void flush() {
        String unitId = this.adUnitId;
        LoadListener loadListener = this.listener;
        CacheStore store = this.cacheStore;
        if (loadListener != null) {
            RetryPolicy tracer = new RetryPolicy((RetryConfig) loadListener.config, store,
                    com.google.android.gms.internal.ads.q4.e, null, null);
            tracer.execute(unitId);
        } else {
            store.write(unitId, null);
        }
    }
}
