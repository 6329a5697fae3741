/*
 * Holds settings for a client. The constructor creates the ClientCore from the given options,
 * scheduler and executor suppliers, and a primary and fallback value provider, then sets every
 * other field to a fixed default. The looper comes from the constructing thread when it has one.
 * After construction only the two providers and initialized can change; every other field is
 * final.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public final class ServiceConfig {
    public final PlaybackClock backoffPolicy;
    public final ClockSource clock;
    public final ClientCore clientCore;
    /**
     * Non-final, so the primary and fallback providers can be replaced after construction.
     */
    public ValueProvider7 primaryProvider;
    public ValueProvider7 fallbackProvider;
    public final boolean enabled;
    public final ParameterSet defaultParameters;
    public final ConsentMode consentMode;
    public final int timeoutMillis;
    public final int maxRequests;
    public final int maxBatchSize;
    public final int sessionTimeoutMillis;
    public final String userAgent;
    public final long initialDelayMillis;
    public final long maxDelayMillis;
    public final LoggerConfig logger;
    public final int maxRetries;
    public final SchedulerSupplier scheduler;
    public final Looper looper;
    public final int threadPriority;
    public final boolean trackingEnabled;
    /**
     * The constructor never assigns this, so it starts false.
     */
    public boolean initialized;
    public final ExecutorSupplier executorFactory;
    public final Context context;

    public ServiceConfig(Context context, CoreOptions coreOptions) {
        ClientCore core = new ClientCore(coreOptions);
        SchedulerSupplier schedulerSupplier = new SchedulerSupplier(12, context);
        PrimaryValueProvider primary = new PrimaryValueProvider(context);
        FallbackValueProvider fallback = FallbackValueProvider.INSTANCE;
        ExecutorSupplier executorSupplier = new ExecutorSupplier(16, context);
        // Throws NullPointerException for a null context before any field is assigned, although
        // the suppliers and primary provider above already received it.
        context.getClass();
        this.context = context;
        this.clientCore = core;
        this.scheduler = schedulerSupplier;
        this.primaryProvider = primary;
        this.fallbackProvider = fallback;
        this.executorFactory = executorSupplier;
        String platformTag = PlatformUtil.tag;
        Looper myLooper = Looper.myLooper();
        // A thread without a Looper, such as a plain worker thread, falls back to the main looper.
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.logger = LoggerConfig.DEFAULT;
        this.maxRetries = 1;
        this.enabled = true;
        this.defaultParameters = ParameterSet.DEFAULT;
        this.consentMode = ConsentMode.DEFAULT;
        // Both bounds pass through PlatformUtil.toTimeUnits, unlike initialDelayMillis and
        // maxDelayMillis, which are stored as the raw values 500 and 2000.
        this.backoffPolicy = new PlaybackClock(PlatformUtil.toTimeUnits(20L), PlatformUtil.toTimeUnits(500L));
        this.clock = ClockSources.DEFAULT;
        this.initialDelayMillis = 500L;
        this.maxDelayMillis = 2000L;
        // 600000 is ten minutes when read as milliseconds; sessionTimeoutMillis gets the same
        // value.
        this.timeoutMillis = 600000;
        this.maxRequests = Integer.MAX_VALUE;
        this.maxBatchSize = Integer.MAX_VALUE;
        this.sessionTimeoutMillis = 600000;
        this.trackingEnabled = true;
        this.userAgent = "";
        this.threadPriority = -1000;
        if (Build.VERSION.SDK_INT >= 35) {
            int adsValue = com.google.android.gms.internal.ads.yf.a;
        }
    }
}
