/*
 * Describes the "web-replay" feature to an SDK core. It supplies the request factory given at
 * construction, a fixed storage policy, and a batch holder that each lifecycle step replaces.
 * onInitialize installs a BatchingWriter bound to the core's internal logger and sets enabled;
 * onStop puts back an empty LiveDataWrapper and clears enabled.
 */
package unnamed;

import android.content.Context;

import com.datadog.android.api.InternalLogger;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicBoolean;
import com.datadog.android.api.net.RequestFactory;

public final class WebReplayFeature implements FeatureDescriptor {
    public static final RequestPolicy defaultConfig;
    public final SdkCore store;
    public final RequestFactory featureScope;
    public BatchHolder<JsonObject> batchQueue;
    public final AtomicBoolean enabled;
    public final String featureName;
    public final RequestPolicy batchConfig;

    static {
        // The fixed mask 0xa has only its 2 and 8 bits set, so the policy gets a 10 MB batch size,
        // 500 items per batch, 10 MB of disk and 18 hours (64,800,000 ms) of retention.
        long maxBatchSize = (0xa & 1) != 0 ? 512L * 1024L : 10L * 1024L * 1024L;
        int maxItemsPerBatch = (0xa & 2) != 0 ? 500 : 0;
        long maxDiskSize = (0xa & 4) != 0 ? 4L * 1024L * 1024L : 10L * 1024L * 1024L;
        long defaultRetentionMs = (0xa & 8) != 0 ? 18L * 60L * 60L * 1000L : 0L;
        defaultConfig = new RequestPolicy(maxBatchSize, maxItemsPerBatch, maxDiskSize, defaultRetentionMs);
    }

    public WebReplayFeature(SdkCore store, RequestFactory featureScope) {
        featureScope.getClass();
        this.store = store;
        this.featureScope = featureScope;
        // Until onInitialize runs, the holder is a plain LiveDataWrapper and enabled is false.
        this.batchQueue = new LiveDataWrapper<>();
        this.enabled = new AtomicBoolean(false);
        this.featureName = "web-replay";
        this.batchConfig = defaultConfig;
    }

    @Override
    public final RequestPolicy getStorageConfiguration() {
        return this.batchConfig;
    }

    @Override
    public final void onStop() {
        this.batchQueue = new LiveDataWrapper<>();
        this.enabled.set(false);
    }

    @Override
    public final void onInitialize(Context context) {
        context.getClass();
        InternalLogger logger = this.store.getInternalLogger();
        this.batchQueue = new BatchingWriter(new MapperFunction(27), logger);
        this.enabled.set(true);
    }

    @Override
    public final RequestFactory getRequestFactory() {
        return this.featureScope;
    }

    @Override
    public final String getName() {
        return this.featureName;
    }
}
