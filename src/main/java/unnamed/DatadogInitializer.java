package unnamed;

import android.app.Application;

import com.datadog.android.ndk.internal.NdkCrashReportsFeature;
import com.datadog.android.trace.GlobalDatadogTracer;
import com.datadog.android.trace.TracingHeaderType;
import com.peltador.android.datadog.DatadogProduct;
import com.peltador.cooking.CookingApplication;
import com.peltador.cooking.Secrets;
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class DatadogInitializer {
    public static final Set<TracingHeaderType> propagationStyles;
    public static volatile DatadogConfig cachedInstance;
    public static final Object lock;

    /**
     * Double-checked lazy init. The volatile field lets a caller skip the lock once set, and
     * createConfig runs at most once.
     */
    public static final DatadogConfig getInstance(Application context) {
        DatadogConfig result = cachedInstance;
        if (result == null) {
            DatadogConfig created;
            synchronized (lock) {
                created = cachedInstance;
                if (created == null) {
                    created = createConfig(context);
                    cachedInstance = created;
                }
            }
            return created;
        }
        return result;
    }

    public static final void initialize(CookingApplication context) {
        // Reading the tracker makes sure it is set up before timing starts.
        AtomicLong totalDuration = InitDurationTracker.totalDuration;
        // The measured time covers config creation, SDK setup and listener registration. It is
        // recorded in milliseconds at the end.
        long startTime = System.currentTimeMillis();
        DatadogConfig config = getInstance(context);
        String clientToken = config.clientToken;
        DatadogSampleRates sampleRates = config.sampleRates;
        Set<DatadogProduct> enabledProducts = config.enabledProducts;
        String env = config.env;
        String artifactId = config.variant;
        String serviceName = config.service;
        Map additionalConfig = kotlin.collections.b.c();
        DatadogConfiguration configuration = new DatadogConfiguration(ContextBuilder.copy(DatadogConfiguration.DEFAULT_CONFIG, config.useDeveloperModeWhenDebuggable, 8189), clientToken, env, artifactId, serviceName, true, additionalConfig, null);
        SdkInstance sdkCore = com.datadog.android.a.b(context, configuration);
        // When the SDK instance is null, no product is set up. The crash and error listeners are
        // still registered and the duration is still recorded.
        if (sdkCore != null) {
            // Verbose SDK logging only for debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE).
            Number verbosity = 2;
            if ((context.getApplicationInfo().flags & 2) == 0) {
                verbosity = null;
            }
            if (verbosity != null) {
                com.datadog.android.a.c = verbosity.intValue();
            }
            if (enabledProducts.contains(DatadogProduct.RUM)) {
                String rumApplicationId = config.rumApplicationId;
                RumConfigBuilder rumBuilder = new RumConfigBuilder();
                rumBuilder.configuration = com.datadog.android.rum.internal.d.v0;
                // Each copy starts from the previous result, so later steps keep earlier changes.
                // The order decides which value wins if two steps touch the same field.
                rumBuilder.configuration = RumConfiguration.copy(rumBuilder.configuration, 0.0F, 0.0F, CollectionUtils.toList(new RumPlugin[0]), new RumEventListener(), null, null, null, -97);
                rumBuilder.configuration = RumConfiguration.copy(rumBuilder.configuration, 0.0F, 0.0F, null, null, null, null, null, -131073);
                // Applies the configured RUM sample rate.
                rumBuilder.configuration = RumConfiguration.copy(rumBuilder.configuration, sampleRates.rum, 0.0F, null, null, null, null, null, -3);
                rumBuilder.configuration = RumConfiguration.copy(rumBuilder.configuration, 0.0F, 0.0F, null, null, null, null, new PreferencesStore(config), -2097153);
                if (config.useManualViewTracking) {
                    rumBuilder.configuration = RumConfiguration.copy(rumBuilder.configuration, 0.0F, 0.0F, null, null, null, null, null, -129);
                }
                // The customizer runs after the defaults above, so it can override them. Its
                // additionalConfig is read just below.
                Function1 rumConfigurationCustomizer = config.rumConfigurationCustomizer;
                if (rumConfigurationCustomizer != null) {
                    rumConfigurationCustomizer.invoke(rumBuilder);
                }
                // Only a Number value is used. For example, 20 becomes 20.0F and sets the
                // telemetry sample rate. Any other type leaves that rate as is.
                Object obj = rumBuilder.configuration.additionalConfig.get("_dd.telemetry.configuration_sample_rate");
                Float f = obj instanceof Number ? Float.valueOf(((Number) obj).floatValue()) : null;
                RumConfiguration rumConfiguration = rumBuilder.configuration;
                if (f != null) {
                    rumConfiguration = RumConfiguration.copy(rumConfiguration, 0.0F, f.floatValue(), null, null, null, null, null, -9);
                }
                com.datadog.android.rum.b.a(new RumFeatureConfig(rumApplicationId, rumConfiguration), sdkCore);
            }
            if (enabledProducts.contains(DatadogProduct.LOGS)) {
                LogsHandler logsHandler = new LogsHandler();
                FeatureRegistry core = (FeatureRegistry) sdkCore;
                core.registerFeature(new com.datadog.android.log.internal.a(core, logsHandler));
            }
            if (enabledProducts.contains(DatadogProduct.TRACE)) {
                MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(19);
                FeatureRegistry core2 = (FeatureRegistry) sdkCore;
                core2.registerFeature(new com.datadog.android.trace.internal.f(core2, multiRoleAdapter));
                // Header types come from every value set in tracedHosts, flattened together. Spans
                // are bundled with RUM only when RUM is enabled.
                TracerBuilder builder = com.datadog.android.trace.a.a(com.datadog.android.a.a(null)).setService(config.service)
                        .setSampleRate(sampleRates.trace)
                        .setTracingHeaderTypes(CollectionsKt.u0(IterableUtils.flatten((Iterable) config.tracedHosts.values())))
                        .setBundleWithRum(enabledProducts.contains(DatadogProduct.RUM));
                // Tag keys and values must be Strings, or the cast throws.
                for (Object item : config.tracerTags.entrySet()) {
                    Map.Entry property = (Map.Entry) item;
                    builder.setTag((String) property.getKey(), (String) property.getValue());
                }
                TracerInstance tracer = builder.build();
                // Registers the tracer only if no global tracer is set yet.
                AtomicReference globalTracer = GlobalDatadogTracer.a;
                // The loop exits once the set succeeds or another tracer is already present. An
                // existing tracer is left unchanged.
                while (!globalTracer.compareAndSet(null, tracer) && globalTracer.get() == null) {
                }
            }
            if (enabledProducts.contains(DatadogProduct.NDK)) {
                FeatureRegistry core3 = (FeatureRegistry) sdkCore;
                core3.registerFeature(new NdkCrashReportsFeature(core3));
            }
        }
        // These listeners are registered whether or not the SDK instance was created.
        RuntimeLogger logger = ListenerRegistry.lock;
        logger.register(new RumCrashHandler());
        logger.register(new RumErrorListener());
        InitDurationTracker.record(System.currentTimeMillis() - startTime);
    }

    /**
     * RUM, LOGS and TRACE are enabled. NDK crash reports are not in this set.
     */
    public static final DatadogConfig createConfig(Application context) {
        String clientToken = Secrets.DATADOG_PRD.value();
        StatsigCookingParameterStore store = StatsigCookingParameterStore.INSTANCE;
        float rumSampleRate = (float) store.getDatadogRumSampleRate();
        // The preference defaults to false, so a missing key uses the remote trace rate.
        boolean forceFullSampling = context.getSharedPreferences(PreferenceFiles.defaultFileName(context), 0).getBoolean("com.peltador.cooking.devsettings.datadog.force_trace_sampling", false);
        // When the developer setting is on, every trace is sampled (100). Otherwise the rate comes
        // from the parameter store.
        float traceSampleRate = forceFullSampling ? 100.0F : (float) store.getDatadogTraceSampleRate();
        // Both hosts share the same propagation header set.
        return new DatadogConfig(clientToken, new DatadogSampleRates(rumSampleRate, traceSampleRate), kotlin.collections.b.e(new Pair<>("primary.example", propagationStyles), new Pair<>("short.example", propagationStyles)), CollectionUtils.toSet(new DatadogProduct[]{DatadogProduct.RUM, DatadogProduct.LOGS, DatadogProduct.TRACE}), ConfigCustomizers.DEFAULT);
    }

    static {
        Set v2;
        // These three header types are used for every traced host.
        v2 = CollectionUtils.toSet(new TracingHeaderType[]{TracingHeaderType.TRACECONTEXT, TracingHeaderType.DATADOG, TracingHeaderType.B3});
        propagationStyles = v2;
        lock = new Object();
    }
}
