/*
 * Validates the context and ad unit id, checks for the main thread, initializes experiment flags,
 * then loads the ad either on a single-thread pool or directly through a new AdLoadClient.
 * Subclasses supply the controller and the activity attachment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class AdLoader2
{
    public abstract NativeAdIcon getController();
    
    public abstract void attachActivity(final Activity p0);
    
    public static void loadAd(final Context context, final String s, final AdRequestWrapper request, final AdLoadCallbackBase callback) {
        AdPreconditions.checkNotNull(context, "Context cannot be null.");
        AdPreconditions.checkNotNull(s, "AdUnitId cannot be null.");
        AdPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Flags are initialized here because the flag reads just below depend on them.
        ExperimentFlags.initialize(context);
        // Both the loading flag and the background-loading experiment flag must be true for the
        // pool path; otherwise the load runs inline on the calling thread.
        if ((Boolean)AdFeatureFlags.loadingEnabled.get()) {
            final ExperimentFlag backgroundLoading = ExperimentFlags.backgroundLoading;
            if ((Boolean)AdClientRegistry.instance.flags.get(backgroundLoading)) {
                ThreadPools.singlePool.execute(new BackgroundAdLoadTask(context, s, request, callback, 0));
                return;
            }
        }
        AdLogger.info("Loading on UI thread");
        new AdLoadClient(context, s).load(request.internalRequest, callback);
    }
}
