/*
 * Feature module named "web-logs" that tracks its setup in an atomic flag. Its batch starts as a
 * LiveDataWrapper. initialize swaps in a BatchingWriter that uses the core's internal logger and
 * sets the flag. clear puts back a new LiveDataWrapper and resets the flag, so initialize can run
 * again afterwards.
 */
package unnamed;

import android.content.Context;

import com.datadog.android.api.InternalLogger;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WebLogsFeature implements FeatureModule {
    public final RequestPolicy defaultPolicy;
    public final String featureName;
    public final AtomicBoolean initialized;
    public final WebRequestFactory requestFactory;
    public final FeatureCore sdkCore;
    public BatchHolder<JsonObject> batch;

    public WebLogsFeature(FeatureCore sdkCore, WebRequestFactory requestFactory) {
        // Only requestFactory is null-checked here; sdkCore is stored as given and first used in
        // initialize.
        requestFactory.getClass();
        this.sdkCore = sdkCore;
        this.requestFactory = requestFactory;
        this.batch = new LiveDataWrapper<>();
        this.initialized = new AtomicBoolean(false);
        this.featureName = "web-logs";
        this.defaultPolicy = RequestPolicy.DEFAULT;
    }

    @Override
    public final void initialize(Context context) {
        context.getClass();
        InternalLogger logger = this.sdkCore.getInternalLogger();
        // The batch is replaced before the flag is set to true.
        this.batch = new BatchingWriter(new MapperFunction(27), logger);
        this.initialized.set(true);
    }

    @Override
    public final void clear() {
        // Clearing discards the writer from initialize; events need a new initialize call to reach
        // a BatchingWriter again.
        this.batch = new LiveDataWrapper<>();
        this.initialized.set(false);
    }

    @Override
    public final String getName() {
        return this.featureName;
    }

    @Override
    public final WebRequestFactory getRequestFactory() {
        return this.requestFactory;
    }

    @Override
    public final RequestPolicy getDefaultPolicy() {
        return this.defaultPolicy;
    }
}
